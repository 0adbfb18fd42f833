package mc.umlp.arc._ast;

import mc.NodeFactory;
import mc.NodeFactoryInitializer;
import mc.ast.ASTNode;
import mc.common._ast.ASTMCImportStatementList;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Each static create method forwards to a protected doCreate method on the installed factory
 * instance. A subclass that overrides a doCreate method therefore changes what every matching
 * static create call returns. Every node kind has an empty overload plus overloads that pass field
 * values straight to the node's constructor.
 */
public class MontiArcNodeFactory extends NodeFactory {
	/**
	 * Stays null until initFactory runs or a create method fills it from the initializer. Once it
	 * is set, the create methods stop reading the initializer, so a factory placed there later
	 * takes effect only when initFactory runs again.
	 */
	protected static MontiArcNodeFactory factory=null;

    /** Factory initializer */
	private static NodeFactoryInitializer<MontiArcNodeFactory> factoryInitializer=new NodeFactoryInitializer(new MontiArcNodeFactory());

	/**
	 * Protected so that subclasses can supply overridden doCreate methods; the only instance made
	 * here is the default handed to the initializer when the class loads.
	 */
	protected MontiArcNodeFactory() {
	}

    
    /**
     * @return factoryInitializer
     */
    public static NodeFactoryInitializer<MontiArcNodeFactory> getInitializer() {
        // The initializer starts out holding a plain MontiArcNodeFactory; the create methods use
        // whatever it holds at the moment they first fill the cached field.
        return MontiArcNodeFactory.factoryInitializer;
    }

   
    /**
     * @see mc.NodeFactory#initFactory()
     */
    @Override
    protected void initFactory() {
		// Overwrites any factory already cached by an earlier create call, so this is the route by
		// which a replacement placed in the initializer reaches the static methods.
		MontiArcNodeFactory.factory = factoryInitializer.getFactory();
    }

    
    /**
     * Creates a new ASTMontiArcInvariant.
     * @return new ASTMontiArcInvariant
     */
    public static ASTMontiArcInvariant createASTMontiArcInvariant() {
		// The same lazy fill heads every static create method below, so a create call is never
		// made through a null factory field.
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Dispatching through the instance, rather than constructing here, lets a subclass
    	// override of doCreateASTMontiArcInvariant take effect.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcInvariant();
    }

    /**
     * Creates a new ASTMontiArcInvariant.
     * @return new ASTMontiArcInvariant
     */
    protected ASTMontiArcInvariant doCreateASTMontiArcInvariant() {
    	// Override point: returning a subclass of ASTMontiArcInvariant here makes every
    	// no-argument createASTMontiArcInvariant call produce it.
    	return new ASTMontiArcInvariant();
    }

    /**
     * Creates a new ASTMontiArcInvariant.
     * @param kind
	 * @param name
     * @return new ASTMontiArcInvariant
     */
    public static ASTMontiArcInvariant createASTMontiArcInvariant(String kind, String name) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Both arguments are Strings passed in the order kind, name, so swapping them still
    	// compiles.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcInvariant(kind,name);
    }

    /**
     * Creates a new ASTMontiArcInvariant.
     * @param kind
	 * @param name
     * @return new ASTMontiArcInvariant
     */
    protected ASTMontiArcInvariant doCreateASTMontiArcInvariant(String kind, String name) {
    	return new ASTMontiArcInvariant(kind,name);
    }
    
	/**
     * Creates a new ASTMontiArcInvariant.
     * @param invariantExpression
     * @param kind
	 * @param name
     * @return new ASTMontiArcInvariant
     */
    public static ASTMontiArcInvariant createASTMontiArcInvariant(ASTNode invariantExpression, String kind, String name) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Parameters follow alphabetical order of the field names, invariantExpression, kind,
    	// name, and are passed on in that order.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcInvariant(invariantExpression,kind,name);
    }

    /**
     * Creates a new ASTMontiArcInvariant.
     * @param invariantExpression
     * @param kind
	 * @param name
     * @return new ASTMontiArcInvariant
     */
    protected ASTMontiArcInvariant doCreateASTMontiArcInvariant(ASTNode invariantExpression, String kind, String name) {
    	return new ASTMontiArcInvariant(invariantExpression,kind,name);
    }
    

    
     /**
     * Creates a new ASTMontiArcInvariantList.
     * @return new ASTMontiArcInvariantList
     */
    public static ASTMontiArcInvariantList createASTMontiArcInvariantList() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcInvariantList();
    }

    /**
     * Creates a new ASTMontiArcInvariantList.
     * @return new ASTMontiArcInvariantList
     */
    protected ASTMontiArcInvariantList doCreateASTMontiArcInvariantList() {
    	return new ASTMontiArcInvariantList();
    }

    /**
     * Creates a new ASTMontiArcInvariantList.
     * @param strictlyOrdered
     * @return new ASTMontiArcInvariantList
     */
    public static ASTMontiArcInvariantList createASTMontiArcInvariantList(boolean strictlyOrdered) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// The flag is passed unchanged to the list constructor; the no-argument overload leaves
    	// the choice to the list's own default constructor.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcInvariantList(strictlyOrdered);
    }

    /**
     * Creates a new ASTMontiArcInvariantList.
     * @param strictlyOrdered
     * @return new ASTMontiArcInvariantList
     */
    protected ASTMontiArcInvariantList doCreateASTMontiArcInvariantList(boolean strictlyOrdered) {
    	return new ASTMontiArcInvariantList(strictlyOrdered);
    }
    

     /**
     * Creates a new ASTMontiArcAutoConnect.
     * @return new ASTMontiArcAutoConnect
     */
    public static ASTMontiArcAutoConnect createASTMontiArcAutoConnect() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoConnect();
    }

    /**
     * Creates a new ASTMontiArcAutoConnect.
     * @return new ASTMontiArcAutoConnect
     */
    protected ASTMontiArcAutoConnect doCreateASTMontiArcAutoConnect() {
    	return new ASTMontiArcAutoConnect();
    }

    /**
     * Creates a new ASTMontiArcAutoConnect.
     * @param off
     * @param port
     * @param type
     * @return new ASTMontiArcAutoConnect
     */
    public static ASTMontiArcAutoConnect createASTMontiArcAutoConnect(boolean off, boolean port, boolean type) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Three positional booleans in alphabetical order, off, port, type. For example, (false,
    	// true, false) passes true only for port.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoConnect(off,port,type);
    }

    /**
     * Creates a new ASTMontiArcAutoConnect.
     * @param off
     * @param port
     * @param type
     * @return new ASTMontiArcAutoConnect
     */
    protected ASTMontiArcAutoConnect doCreateASTMontiArcAutoConnect(boolean off, boolean port, boolean type) {
    	return new ASTMontiArcAutoConnect(off,port,type);
    }
    
	/**
     * Creates a new ASTMontiArcAutoConnect.
     * @param off
     * @param port
     * @param stereotype
     * @param type
     * @return new ASTMontiArcAutoConnect
     */
    public static ASTMontiArcAutoConnect createASTMontiArcAutoConnect(boolean off, boolean port, ASTStereotype stereotype, boolean type) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// The stereotype is inserted alphabetically between port and type rather than appended, so
    	// type moves from the third to the fourth position compared with the three-argument
    	// overload.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoConnect(off,port,stereotype,type);
    }

    /**
     * Creates a new ASTMontiArcAutoConnect.
     * @param off
     * @param port
     * @param stereotype
     * @param type
     * @return new ASTMontiArcAutoConnect
     */
    protected ASTMontiArcAutoConnect doCreateASTMontiArcAutoConnect(boolean off, boolean port, ASTStereotype stereotype, boolean type) {
    	return new ASTMontiArcAutoConnect(off,port,stereotype,type);
    }
    

     /**
     * Creates a new ASTMontiArcAutoConnectList.
     * @return new ASTMontiArcAutoConnectList
     */
    public static ASTMontiArcAutoConnectList createASTMontiArcAutoConnectList() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoConnectList();
    }

    /**
     * Creates a new ASTMontiArcAutoConnectList.
     * @return new ASTMontiArcAutoConnectList
     */
    protected ASTMontiArcAutoConnectList doCreateASTMontiArcAutoConnectList() {
    	return new ASTMontiArcAutoConnectList();
    }

    /**
     * Creates a new ASTMontiArcAutoConnectList.
     * @param strictlyOrdered
     * @return new ASTMontiArcAutoConnectList
     */
    public static ASTMontiArcAutoConnectList createASTMontiArcAutoConnectList(boolean strictlyOrdered) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoConnectList(strictlyOrdered);
    }

    /**
     * Creates a new ASTMontiArcAutoConnectList.
     * @param strictlyOrdered
     * @return new ASTMontiArcAutoConnectList
     */
    protected ASTMontiArcAutoConnectList doCreateASTMontiArcAutoConnectList(boolean strictlyOrdered) {
    	return new ASTMontiArcAutoConnectList(strictlyOrdered);
    }
    

     /**
     * Creates a new ASTMontiArcAutoInstantiate.
     * @return new ASTMontiArcAutoInstantiate
     */
    public static ASTMontiArcAutoInstantiate createASTMontiArcAutoInstantiate() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoInstantiate();
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiate.
     * @return new ASTMontiArcAutoInstantiate
     */
    protected ASTMontiArcAutoInstantiate doCreateASTMontiArcAutoInstantiate() {
    	return new ASTMontiArcAutoInstantiate();
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiate.
     * @param off
     * @param on
     * @return new ASTMontiArcAutoInstantiate
     */
    public static ASTMontiArcAutoInstantiate createASTMontiArcAutoInstantiate(boolean off, boolean on) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Both flags are passed through as given, and nothing here rejects off and on both being
    	// true.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoInstantiate(off,on);
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiate.
     * @param off
     * @param on
     * @return new ASTMontiArcAutoInstantiate
     */
    protected ASTMontiArcAutoInstantiate doCreateASTMontiArcAutoInstantiate(boolean off, boolean on) {
    	return new ASTMontiArcAutoInstantiate(off,on);
    }
    
	/**
     * Creates a new ASTMontiArcAutoInstantiate.
     * @param off
     * @param on
     * @param stereotype
     * @return new ASTMontiArcAutoInstantiate
     */
    public static ASTMontiArcAutoInstantiate createASTMontiArcAutoInstantiate(boolean off, boolean on, ASTStereotype stereotype) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// The stereotype comes last here only because it also sorts after off and on.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoInstantiate(off,on,stereotype);
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiate.
     * @param off
     * @param on
     * @param stereotype
     * @return new ASTMontiArcAutoInstantiate
     */
    protected ASTMontiArcAutoInstantiate doCreateASTMontiArcAutoInstantiate(boolean off, boolean on, ASTStereotype stereotype) {
    	return new ASTMontiArcAutoInstantiate(off,on,stereotype);
    }
    

     /**
     * Creates a new ASTMontiArcAutoInstantiateList.
     * @return new ASTMontiArcAutoInstantiateList
     */
    public static ASTMontiArcAutoInstantiateList createASTMontiArcAutoInstantiateList() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoInstantiateList();
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiateList.
     * @return new ASTMontiArcAutoInstantiateList
     */
    protected ASTMontiArcAutoInstantiateList doCreateASTMontiArcAutoInstantiateList() {
    	return new ASTMontiArcAutoInstantiateList();
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiateList.
     * @param strictlyOrdered
     * @return new ASTMontiArcAutoInstantiateList
     */
    public static ASTMontiArcAutoInstantiateList createASTMontiArcAutoInstantiateList(boolean strictlyOrdered) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcAutoInstantiateList(strictlyOrdered);
    }

    /**
     * Creates a new ASTMontiArcAutoInstantiateList.
     * @param strictlyOrdered
     * @return new ASTMontiArcAutoInstantiateList
     */
    protected ASTMontiArcAutoInstantiateList doCreateASTMontiArcAutoInstantiateList(boolean strictlyOrdered) {
    	return new ASTMontiArcAutoInstantiateList(strictlyOrdered);
    }
    

     /**
     * Creates a new ASTMontiArcTiming.
     * @return new ASTMontiArcTiming
     */
    public static ASTMontiArcTiming createASTMontiArcTiming() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcTiming();
    }

    /**
     * Creates a new ASTMontiArcTiming.
     * @return new ASTMontiArcTiming
     */
    protected ASTMontiArcTiming doCreateASTMontiArcTiming() {
    	return new ASTMontiArcTiming();
    }

    /**
     * Creates a new ASTMontiArcTiming.
     * @param causalsync
     * @param delayed
     * @param instant
     * @param sync
     * @param untimed
     * @return new ASTMontiArcTiming
     */
    public static ASTMontiArcTiming createASTMontiArcTiming(boolean causalsync, boolean delayed, boolean instant, boolean sync, boolean untimed) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Five positional booleans in alphabetical order: causalsync, delayed, instant, sync,
    	// untimed. For example, (false, true, false, false, false) passes true only for delayed.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcTiming(causalsync,delayed,instant,sync,untimed);
    }

    /**
     * Creates a new ASTMontiArcTiming.
     * @param causalsync
     * @param delayed
     * @param instant
     * @param sync
     * @param untimed
     * @return new ASTMontiArcTiming
     */
    protected ASTMontiArcTiming doCreateASTMontiArcTiming(boolean causalsync, boolean delayed, boolean instant, boolean sync, boolean untimed) {
    	return new ASTMontiArcTiming(causalsync,delayed,instant,sync,untimed);
    }
    
	/**
     * Creates a new ASTMontiArcTiming.
     * @param causalsync
     * @param delayed
     * @param instant
     * @param stereotype
     * @param sync
     * @param untimed
     * @return new ASTMontiArcTiming
     */
    public static ASTMontiArcTiming createASTMontiArcTiming(boolean causalsync, boolean delayed, boolean instant, ASTStereotype stereotype, boolean sync, boolean untimed) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// The stereotype sits fourth, so sync and untimed shift to the fifth and sixth positions
    	// compared with the five-boolean overload; a call written for that overload does not line
    	// up with this one.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcTiming(causalsync,delayed,instant,stereotype,sync,untimed);
    }

    /**
     * Creates a new ASTMontiArcTiming.
     * @param causalsync
     * @param delayed
     * @param instant
     * @param stereotype
     * @param sync
     * @param untimed
     * @return new ASTMontiArcTiming
     */
    protected ASTMontiArcTiming doCreateASTMontiArcTiming(boolean causalsync, boolean delayed, boolean instant, ASTStereotype stereotype, boolean sync, boolean untimed) {
    	return new ASTMontiArcTiming(causalsync,delayed,instant,stereotype,sync,untimed);
    }
    

     /**
     * Creates a new ASTMontiArcTimingList.
     * @return new ASTMontiArcTimingList
     */
    public static ASTMontiArcTimingList createASTMontiArcTimingList() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcTimingList();
    }

    /**
     * Creates a new ASTMontiArcTimingList.
     * @return new ASTMontiArcTimingList
     */
    protected ASTMontiArcTimingList doCreateASTMontiArcTimingList() {
    	return new ASTMontiArcTimingList();
    }

    /**
     * Creates a new ASTMontiArcTimingList.
     * @param strictlyOrdered
     * @return new ASTMontiArcTimingList
     */
    public static ASTMontiArcTimingList createASTMontiArcTimingList(boolean strictlyOrdered) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcTimingList(strictlyOrdered);
    }

    /**
     * Creates a new ASTMontiArcTimingList.
     * @param strictlyOrdered
     * @return new ASTMontiArcTimingList
     */
    protected ASTMontiArcTimingList doCreateASTMontiArcTimingList(boolean strictlyOrdered) {
    	return new ASTMontiArcTimingList(strictlyOrdered);
    }
    

     /**
     * Creates a new ASTMontiArcConfigList.
     * @return new ASTMontiArcConfigList
     */
    public static ASTMontiArcConfigList createASTMontiArcConfigList() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// This factory offers only list overloads for the config kind, with no single-element
    	// creator beside them.
    	return MontiArcNodeFactory.factory.doCreateASTMontiArcConfigList();
    }

    /**
     * Creates a new ASTMontiArcConfigList.
     * @return new ASTMontiArcConfigList
     */
    protected ASTMontiArcConfigList doCreateASTMontiArcConfigList() {
    	return new ASTMontiArcConfigList();
    }

    /**
     * Creates a new ASTMontiArcConfigList.
     * @param strictlyOrdered
     * @return new ASTMontiArcConfigList
     */
    public static ASTMontiArcConfigList createASTMontiArcConfigList(boolean strictlyOrdered) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMontiArcConfigList(strictlyOrdered);
    }

    /**
     * Creates a new ASTMontiArcConfigList.
     * @param strictlyOrdered
     * @return new ASTMontiArcConfigList
     */
    protected ASTMontiArcConfigList doCreateASTMontiArcConfigList(boolean strictlyOrdered) {
    	return new ASTMontiArcConfigList(strictlyOrdered);
    }
    

     /**
     * Creates a new ASTMCCompilationUnit.
     * @return new ASTMCCompilationUnit
     */
    public static ASTMCCompilationUnit createASTMCCompilationUnit() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMCCompilationUnit();
    }

    /**
     * Creates a new ASTMCCompilationUnit.
     * @return new ASTMCCompilationUnit
     */
    protected ASTMCCompilationUnit doCreateASTMCCompilationUnit() {
    	return new ASTMCCompilationUnit();
    }

    /**
     * Creates a new ASTMCCompilationUnit.
     * @param r_package
     * @param version
     * @return new ASTMCCompilationUnit
     */
    public static ASTMCCompilationUnit createASTMCCompilationUnit(java.util.List<String> r_package, String version) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// The package list reference is handed to the node constructor as is, and this factory
    	// makes no copy of it.
    	return MontiArcNodeFactory.factory.doCreateASTMCCompilationUnit(r_package,version);
    }

    /**
     * Creates a new ASTMCCompilationUnit.
     * @param r_package
     * @param version
     * @return new ASTMCCompilationUnit
     */
    protected ASTMCCompilationUnit doCreateASTMCCompilationUnit(java.util.List<String> r_package, String version) {
    	return new ASTMCCompilationUnit(r_package,version);
    }
    
	/**
     * Creates a new ASTMCCompilationUnit.
     * @param importStatements
     * @param r_package
     * @param type
     * @param version
     * @return new ASTMCCompilationUnit
     */
    public static ASTMCCompilationUnit createASTMCCompilationUnit(ASTMCImportStatementList importStatements, java.util.List<String> r_package, ASTArcComponent type, String version) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Alphabetical order again: importStatements, r_package, type, version, where type is the
    	// ASTArcComponent held by the unit.
    	return MontiArcNodeFactory.factory.doCreateASTMCCompilationUnit(importStatements,r_package,type,version);
    }

    /**
     * Creates a new ASTMCCompilationUnit.
     * @param importStatements
     * @param r_package
     * @param type
     * @param version
     * @return new ASTMCCompilationUnit
     */
    protected ASTMCCompilationUnit doCreateASTMCCompilationUnit(ASTMCImportStatementList importStatements, java.util.List<String> r_package, ASTArcComponent type, String version) {
    	// Override point for all four-argument compilation units; the returned object must be an
    	// ASTMCCompilationUnit or a subclass of it.
    	return new ASTMCCompilationUnit(importStatements,r_package,type,version);
    }
    

     /**
     * Creates a new ASTMCCompilationUnitList.
     * @return new ASTMCCompilationUnitList
     */
    public static ASTMCCompilationUnitList createASTMCCompilationUnitList() {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	return MontiArcNodeFactory.factory.doCreateASTMCCompilationUnitList();
    }

    /**
     * Creates a new ASTMCCompilationUnitList.
     * @return new ASTMCCompilationUnitList
     */
    protected ASTMCCompilationUnitList doCreateASTMCCompilationUnitList() {
    	return new ASTMCCompilationUnitList();
    }

    /**
     * Creates a new ASTMCCompilationUnitList.
     * @param strictlyOrdered
     * @return new ASTMCCompilationUnitList
     */
    public static ASTMCCompilationUnitList createASTMCCompilationUnitList(boolean strictlyOrdered) {
		if (MontiArcNodeFactory.factory == null) {
			MontiArcNodeFactory.factory = factoryInitializer.getFactory();
		}

    	// Same pattern as the other list creators: the flag goes unchanged to the list
    	// constructor.
    	return MontiArcNodeFactory.factory.doCreateASTMCCompilationUnitList(strictlyOrdered);
    }

    /**
     * Creates a new ASTMCCompilationUnitList.
     * @param strictlyOrdered
     * @return new ASTMCCompilationUnitList
     */
    protected ASTMCCompilationUnitList doCreateASTMCCompilationUnitList(boolean strictlyOrdered) {
    	return new ASTMCCompilationUnitList(strictlyOrdered);
    }
    

}
