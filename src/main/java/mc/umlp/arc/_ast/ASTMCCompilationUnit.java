/*
 * Top-level syntax tree node for a MontiArc file: it holds an import list, a package name split
 * into segments, a version string and one component declaration. Only the import list and the
 * component are child nodes; their setters keep parent links in step, while package and version
 * are plain values. Traversal, cloning, deletion, child listing and the deep comparisons all work
 * on those same two children, whereas equalAttributes looks only at package and version.
 */
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.Comment;
import mc.ast.ICompilationUnit;
import mc.ast.IVisitor;
import mc.ast.MCAssociation;
import mc.common._ast.ASTMCImportStatementList;
import mc.common._ast.MCImportStatementNodeFactory;
import mc.umlp.arc._tool.MontiArcBaseInterface;
import mc.umlp.arc._tool.MontiArcBaseVisitor;
import mc.umlp.arcd._ast.ASTArcComponent;

/**
 * Top-level AST node.
 * 
 */
public class ASTMCCompilationUnit extends mc.umlp.arcd._ast.ASTMCCompilationUnit
        implements ICompilationUnit, MontiArcBaseInterface {

    protected ASTMCImportStatementList importStatements;

    protected List<String> r_package;

    protected ASTArcComponent type;

    protected String version;

    /**
     * Starts with an empty import list rather than null; _construct uses this constructor, so a
     * fresh clone target already owns an import list before deepClone fills it.
     */
    protected ASTMCCompilationUnit() {
        super();

        setImportStatements(MCImportStatementNodeFactory
                .createASTMCImportStatementList());
    }

    /**
     * The component stays null here, so getName throws a NullPointerException until setType has
     * been called.
     */
    protected ASTMCCompilationUnit(List<String> r_package, String version) {
        super();

        setPackage(r_package);
        setVersion(version);

        setImportStatements(MCImportStatementNodeFactory
                .createASTMCImportStatementList());
    }

    protected ASTMCCompilationUnit(ASTMCImportStatementList importStatements,
            List<String> r_package, ASTArcComponent type, String version) {
        super();

        setImportStatements(importStatements);
        setPackage(r_package);
        setType(type);
        setVersion(version);
    }

    public ASTMCImportStatementList getImportStatements() {
        return importStatements;
    }

    /**
     * The old list is detached before the new one is stored and attached, so a replaced child no
     * longer names this node as parent; passing null just detaches the current list.
     */
    public void setImportStatements(ASTMCImportStatementList importStatements) {
        if (this.importStatements != null) {
            this.importStatements.set_Parent(null);
        }
        this.importStatements = importStatements;
        if (this.importStatements != null) {
            this.importStatements.set_Parent(this);
        }
    }

    public List<String> getPackage() {
        return r_package;
    }

    /**
     * The list is stored as given, without a copy, so later changes by the caller show through
     * getPackage.
     */
    public void setPackage(List<String> r_package) {
        this.r_package = r_package;
    }

    @Override
    public ASTArcComponent getType() {
        return type;
    }

    public void setType(ASTArcComponent type) {
        if (this.type != null) {
            this.type.set_Parent(null);
        }
        this.type = type;
        if (this.type != null) {
            this.type.set_Parent(this);
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Delegates to the component, so it fails with a NullPointerException when no component is
     * set.
     */
    public String getName() {
        return getType().getName();
    }

    /**
     * @see mc.ast.ASTNode#traverse(mc.ast.IVisitor)
     */
    public void traverse(IVisitor visitor) {
        // Order is this node first, then imports, then the component, then endVisit for this node.
        visitor.visit(this);

        visitor.startVisit(importStatements);
        visitor.startVisit(type);
        visitor.endVisit(this);
    }

    @Override
    protected ASTMCCompilationUnit _construct() {
        return new ASTMCCompilationUnit();
    }

    @Override
    public ASTMCCompilationUnit deepClone() {
        return deepClone(_construct());
    }

    /**
     * Fills the given node instead of creating one, so subclasses can pass their own instance.
     * Children are cloned and set through the setters so their parent becomes the clone; the
     * package list is copied into a new ArrayList so the two nodes do not share it; the version
     * string is shared.
     */
    public ASTMCCompilationUnit deepClone(ASTMCCompilationUnit result) {
        super.deepClone(result);

        if (importStatements != null) {
            result.setImportStatements(importStatements.deepClone());
        }
        if (r_package != null) {
            result.r_package = new ArrayList<String>(r_package);
        }
        if (type != null) {
            result.setType(type.deepClone());
        }
        result.version = version;

        return result;
    }

    @Override
    public void remove_Child(ASTNode child) {
        // Children are matched by identity, not equality; a node that is neither child is ignored.
        if (getImportStatements() == child) {
            child.set_Parent(null);
            setImportStatements(null);
        }

        if (getType() == child) {
            child.set_Parent(null);
            setType(null);
        }

    }

    @Override
    public void delete() {
        // Children are deleted first, then this node is removed as source and target from every
        // association at the root, and finally the parent drops it via remove_Child.
        if (getImportStatements() != null) {
            getImportStatements().delete();
        }
        if (getType() != null) {
            getType().delete();
        }

        if (get_root() != null) {
            Collection<MCAssociation> assocs = get_root().getAssociations();
            if (assocs != null) {
                for (Iterator<MCAssociation> iterator = assocs.iterator(); iterator
                        .hasNext();) {
                    MCAssociation assoc = iterator.next();
                    assoc.removeAllFrom(this);
                    assoc.removeAllTo(this);
                }
            }
        }

        if (get_Parent() != null) {
            get_Parent().remove_Child(this);
        }
    }

    public String getLanguageComponent() {
        // Falls back to the MontiArc language name when no language component has been set.
        if (languageComponent == null) {
            return ASTConstantsMontiArc.LANGUAGE;
        } else {
            return languageComponent;
        }
    }

    @Override
    public void visit(MontiArcBaseVisitor v) {
        v.visit(this);
    }

    public boolean equalAttributes(Object o) {
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            // Each check is null-safe: two nulls match, one null does not, otherwise equals
            // decides; for example two distinct lists holding "a","b" match. Imports and the
            // component are not compared here.
            if (((this.r_package == null) && !(comp.r_package == null)) ||
                    ((this.r_package != null) && !this.r_package
                            .equals(comp.r_package))) {
                return false;
            }
            if (((this.version == null) && !(comp.version == null)) ||
                    ((this.version != null) && !this.version.equals(comp
                            .version))) {
                return false;
            }

            return true;
        }
        return false;
    }

    public boolean equalsWithComments(Object o) {
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            if (!equalAttributes(comp)) {
                return false;
            }

            // Comment lists must have the same size and pairwise equal elements in the same order,
            // checked for pre-comments and then post-comments.
            if (!(this.get_PreComments().size() == comp.get_PreComments()
                    .size()))
                return false;
            else {
                Iterator<Comment> one = this.get_PreComments().iterator();
                Iterator<Comment> two = comp.get_PreComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next()))
                        return false;
                }
            }
            if (!(this.get_PostComments().size() == comp.get_PostComments()
                    .size()))
                return false;
            else {
                Iterator<Comment> one = this.get_PostComments().iterator();
                Iterator<Comment> two = comp.get_PostComments().iterator();
                while (one.hasNext()) {
                    if (!one.next().equals(two.next()))
                        return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean deepEquals(Object o) {
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            if (!this.equalAttributes(comp))
                return false;
            if (((this.importStatements == null) && !(comp.importStatements == null)) ||
                    ((this.importStatements != null) && !this.importStatements
                            .deepEquals(comp.importStatements))) {
                return false;
            }
            if (((this.type == null) && !(comp.type == null)) ||
                    ((this.type != null) && !this.type.deepEquals(comp.type))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The ordering flag is ignored and the plain deep comparison is used.
     */
    public boolean deepEquals(Object o, boolean forceSameOrder) {
        return this.deepEquals(o);
    }

    @Override
    public boolean deepEqualsWithComments(Object o) {
        if (o instanceof ASTMCCompilationUnit) {
            ASTMCCompilationUnit comp = (ASTMCCompilationUnit) o;
            if (!this.equalsWithComments(comp))
                return false;
            if (((this.importStatements == null) && !(comp.importStatements == null)) ||
                    ((this.importStatements != null) && !this.importStatements
                            .deepEqualsWithComments(comp.importStatements))) {
                return false;
            }
            if (((this.type == null) && !(comp.type == null)) ||
                    ((this.type != null) && !this.type
                            .deepEqualsWithComments(comp.type))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
        return this.deepEqualsWithComments(o);
    }

    /**
     * Returns a new list each call, imports before component, leaving out children that are null.
     */
    public Collection<ASTNode> get_Children() {
        LinkedList<ASTNode> result = new LinkedList<ASTNode>();

        if (getImportStatements() != null) {
            result.add(getImportStatements());
        }
        if (getType() != null) {
            result.add(getType());
        }

        return result;
    }
}
