package mc.types._ast;

import java.util.List;

/** Stand-in for the types language's node of a complex reference type. */
public class ASTComplexType extends ASTReferenceType {

    protected ASTSimpleReferenceType simpleReferenceType;

    protected List<ASTQualifiedType> qualifiedTypes;

    public ASTComplexType(ASTSimpleReferenceType simpleReferenceType,
            List<ASTQualifiedType> qualifiedTypes) {
        this.simpleReferenceType = adopt(simpleReferenceType);
        this.qualifiedTypes = adopt(qualifiedTypes);
    }

    public ASTSimpleReferenceType getSimpleReferenceType() {
        return simpleReferenceType;
    }

    public List<ASTQualifiedType> getQualifiedTypes() {
        return qualifiedTypes;
    }
}
