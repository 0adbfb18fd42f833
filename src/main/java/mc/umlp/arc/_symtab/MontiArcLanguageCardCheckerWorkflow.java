package mc.umlp.arc._symtab;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.Visitor;
import mc.javadsl._symtab.JavaDSLCardCheckerVisitor;
import mc.umlp.ocl._symtab.OCLCardCheckerVisitor;

/**
 * Sets up the card checker visitors for MontiArc and its embedded languages and runs them over
 * the root's AST.
 * 
 */
public class MontiArcLanguageCardCheckerWorkflow extends DSLWorkflow<DSLRoot<?>> {
	
	/**
	 * The raw cast lets a class for any DSLRoot type argument be passed to the generic super
	 * constructor.
	 */
	public MontiArcLanguageCardCheckerWorkflow(Class<? extends DSLRoot<?>> c) {
		super((Class) c);
	}
	
	/**
	 * Clients are added in order, each reporting to the root's error delegator.
	 */
	public void run(DSLRoot<?> r)  {
		Visitor v = new Visitor();

		// languages: MontiArc, OCL, JavaDSL
		v.addClient(new MontiArcCardCheckerVisitor(r.getErrorDelegator()));
		v.addClient(new OCLCardCheckerVisitor(r.getErrorDelegator()));
		v.addClient(new JavaDSLCardCheckerVisitor(r.getErrorDelegator()));
		v.startVisit(r.getAst());
	}
	
}
