/*
 * Client-side proxy that forwards each CollectionManager call over Java RMI to a remote object
 * reached through the inherited RemoteRef. A static initializer checks once whether RemoteRef
 * offers the reflective invoke(Remote, Method, Object[], long). If it does, each method passes its
 * reflected Method, boxed arguments and a per-method hash. Otherwise it opens a RemoteCall by
 * index into the operations table, writes the arguments, invokes, reads any result and calls done.
 * Both paths share one exception mapping: runtime and remote exceptions, plus ServerException
 * where declared, propagate unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.soltetec.server;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements CollectionManager only by delegation: no method holds state of its own, and every
 * result comes from the remote side through ref.
 */
public final class CollectionManagerImpl_Stub
    extends RemoteStub
    implements CollectionManager, Remote
{
    /**
     * Signature table for the fallback path, where the position of an entry is the operation
     * number passed to newCall. Each method passes its own position, from 0 for addCollection to
     * 17 for renameCollection. Inserting, removing or reordering an entry would route fallback
     * calls to a different remote method, so the table and the indices in the methods must change
     * together.
     */
    private static final Operation[] operations = {
	new Operation("com.soltetec.server.Collection addCollection(java.lang.String, java.lang.String)"),
	new Operation("void addCollectionsChangeListener(com.soltetec.server.CollectionsChangeListener)"),
	new Operation("void closeCollection(java.lang.String)"),
	new Operation("boolean collectionExists(java.lang.String)"),
	new Operation("com.soltetec.server.Collection createCollection(java.lang.String, java.lang.String)"),
	new Operation("void deleteCollection(java.lang.String)"),
	new Operation("void disableCollection(java.lang.String)"),
	new Operation("void enableCollection(java.lang.String)"),
	new Operation("com.soltetec.server.CollectionInfo getAllCollectionStatus()[]"),
	new Operation("com.soltetec.server.Collection getCollection(java.lang.String)"),
	new Operation("java.lang.String getDefaultPath()"),
	new Operation("int getNumDocsInAllCollections()"),
	new Operation("int getNumberOfCollections()"),
	new Operation("void mergeCollection(java.lang.String, java.lang.String, boolean)"),
	new Operation("void purgeCollection(java.lang.String)"),
	new Operation("void removeCollection(java.lang.String)"),
	new Operation("void removeCollectionsChangeListener(com.soltetec.server.CollectionsChangeListener)"),
	new Operation("void renameCollection(java.lang.String, java.lang.String)")
    };
    
    /**
     * Interface hash for the fallback protocol, passed by each newCall below.
     */
    private static final long interfaceHash = -7171549027995642963L;
    
    /**
     * Fixed stream identity for serialized stubs, so a stub written by one side can be read by the
     * other as long as both carry this value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static initializer and read by every method to choose between the reflective
     * invoke and the RemoteCall path; it is never changed afterwards.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected CollectionManager methods, filled in by the static initializer and read only when
     * useNewInvoke is true. The numeric suffix of each field equals that method's position in the
     * operations table.
     */
    private static java.lang.reflect.Method $method_addCollection_0;
    private static java.lang.reflect.Method $method_addCollectionsChangeListener_1;
    private static java.lang.reflect.Method $method_closeCollection_2;
    private static java.lang.reflect.Method $method_collectionExists_3;
    private static java.lang.reflect.Method $method_createCollection_4;
    private static java.lang.reflect.Method $method_deleteCollection_5;
    private static java.lang.reflect.Method $method_disableCollection_6;
    private static java.lang.reflect.Method $method_enableCollection_7;
    private static java.lang.reflect.Method $method_getAllCollectionStatus_8;
    private static java.lang.reflect.Method $method_getCollection_9;
    private static java.lang.reflect.Method $method_getDefaultPath_10;
    private static java.lang.reflect.Method $method_getNumDocsInAllCollections_11;
    private static java.lang.reflect.Method $method_getNumberOfCollections_12;
    private static java.lang.reflect.Method $method_mergeCollection_13;
    private static java.lang.reflect.Method $method_purgeCollection_14;
    private static java.lang.reflect.Method $method_removeCollection_15;
    private static java.lang.reflect.Method $method_removeCollectionsChangeListener_16;
    private static java.lang.reflect.Method $method_renameCollection_17;
    
    // Use the reflective RemoteRef.invoke when available, else fall back to RemoteCall
    static {
	// A NoSuchMethodException anywhere in this block ends it and selects the fallback path.
	try {
	    java.lang.Class<?> remoteRefClass = (java.rmi.server.RemoteRef.class);
	    java.lang.Class<?> remoteCls = (java.rmi.Remote.class);
	    java.lang.Class<?> methodCls = (java.lang.reflect.Method.class);
	    java.lang.Class<?> objectArrayCls = (java.lang.Object[].class);
	    // Probe for the four-argument reflective invoke; the returned Method is discarded, because
	    // only whether the lookup succeeds matters.
	    remoteRefClass.getMethod("invoke", new java.lang.Class<?>[] {
		remoteCls, methodCls, objectArrayCls, long.class
	    });
	    // The flag is raised before the CollectionManager lookups below. If any of those lookups
	    // then throws NoSuchMethodException, the catch lowers it again and every call uses the
	    // fallback path, leaving the fields already assigned unused.
	    useNewInvoke = true;
	    // Each local here and below only supplies a parameter type for getMethod; separate locals
	    // for the same class change nothing in the lookup.
	    java.lang.Class<?> $class_java_lang_String_1 = (java.lang.String.class);
	    java.lang.Class<?> $class_java_lang_String_2 = (java.lang.String.class);
	    // getMethod matches by name and exact parameter types, so a signature change in
	    // CollectionManager needs the same change here and in the matching operations string.
	    $method_addCollection_0 = (com.soltetec.server.CollectionManager.class).getMethod(
		"addCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_1, $class_java_lang_String_2
		});
	    java.lang.Class<?> $class_com_soltetec_server_CollectionsChangeListener_4 = (com.soltetec.server.CollectionsChangeListener.class
								   );
	    $method_addCollectionsChangeListener_1 = (com.soltetec.server.CollectionManager.class).getMethod(
		"addCollectionsChangeListener",
		new java.lang.Class<?>[] {
		    $class_com_soltetec_server_CollectionsChangeListener_4
		});
	    java.lang.Class<?> $class_java_lang_String_5 = (java.lang.String.class);
	    $method_closeCollection_2 = (com.soltetec.server.CollectionManager.class).getMethod(
		"closeCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_5
		});
	    java.lang.Class<?> $class_java_lang_String_6 = (java.lang.String.class);
	    $method_collectionExists_3 = (com.soltetec.server.CollectionManager.class).getMethod(
		"collectionExists", new java.lang.Class<?>[] {
		    $class_java_lang_String_6
		});
	    java.lang.Class<?> $class_java_lang_String_7 = (java.lang.String.class);
	    java.lang.Class<?> $class_java_lang_String_8 = (java.lang.String.class);
	    $method_createCollection_4 = (com.soltetec.server.CollectionManager.class).getMethod(
		"createCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_7, $class_java_lang_String_8
		});
	    java.lang.Class<?> $class_java_lang_String_9 = (java.lang.String.class);
	    $method_deleteCollection_5 = (com.soltetec.server.CollectionManager.class).getMethod(
		"deleteCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_9
		});
	    java.lang.Class<?> $class_java_lang_String_10 = (java.lang.String.class);
	    $method_disableCollection_6 = (com.soltetec.server.CollectionManager.class).getMethod(
		"disableCollection",
		new java.lang.Class<?>[] {
		    $class_java_lang_String_10
		});
	    java.lang.Class<?> $class_java_lang_String_11 = (java.lang.String.class);
	    $method_enableCollection_7 = (com.soltetec.server.CollectionManager.class).getMethod(
		"enableCollection",
		new java.lang.Class<?>[] {
		    $class_java_lang_String_11
		});
	    // An empty type array selects the zero-argument overload; the other no-argument methods
	    // below are looked up the same way.
	    $method_getAllCollectionStatus_8 = (com.soltetec.server.CollectionManager.class).getMethod(
		"getAllCollectionStatus", new java.lang.Class<?>[] {

		});
	    java.lang.Class<?> $class_java_lang_String_12 = (java.lang.String.class);
	    $method_getCollection_9 = (com.soltetec.server.CollectionManager.class).getMethod(
		"getCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_12
		});
	    $method_getDefaultPath_10 = (com.soltetec.server.CollectionManager.class).getMethod(
		"getDefaultPath", new java.lang.Class<?>[] {

		});
	    $method_getNumDocsInAllCollections_11 = (com.soltetec.server.CollectionManager.class).getMethod(
		"getNumDocsInAllCollections", new java.lang.Class<?>[] {

		});
	    $method_getNumberOfCollections_12 = (com.soltetec.server.CollectionManager.class).getMethod(
		"getNumberOfCollections", new java.lang.Class<?>[] {

		});
	    java.lang.Class<?> $class_java_lang_String_13 = (java.lang.String.class);
	    java.lang.Class<?> $class_java_lang_String_14 = (java.lang.String.class);
	    // The primitive boolean.class is used here, not Boolean.class, because lookup must match
	    // the declared parameter type exactly.
	    $method_mergeCollection_13 = (com.soltetec.server.CollectionManager.class).getMethod(
		"mergeCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_13,
		    $class_java_lang_String_14, boolean.class
		});
	    java.lang.Class<?> $class_java_lang_String_15 = (java.lang.String.class);
	    $method_purgeCollection_14 = (com.soltetec.server.CollectionManager.class).getMethod(
		"purgeCollection",
		new java.lang.Class<?>[] {
		    $class_java_lang_String_15
		});
	    java.lang.Class<?> $class_java_lang_String_16 = (java.lang.String.class);
	    $method_removeCollection_15 = (com.soltetec.server.CollectionManager.class).getMethod(
		"removeCollection",
		new java.lang.Class<?>[] {
		    $class_java_lang_String_16
		});
	    java.lang.Class<?> $class_com_soltetec_server_CollectionsChangeListener_18 = (com.soltetec.server.CollectionsChangeListener.class
								   );
	    $method_removeCollectionsChangeListener_16 = (com.soltetec.server.CollectionManager.class).getMethod(
		"removeCollectionsChangeListener",
		new java.lang.Class<?>[] {
		    $class_com_soltetec_server_CollectionsChangeListener_18
		});
	    java.lang.Class<?> $class_java_lang_String_19 = (java.lang.String.class);
	    java.lang.Class<?> $class_java_lang_String_20 = (java.lang.String.class);
	    $method_renameCollection_17 = (com.soltetec.server.CollectionManager.class).getMethod(
		"renameCollection", new java.lang.Class<?>[] {
		    $class_java_lang_String_19,
		    $class_java_lang_String_20
		});
	} catch (NoSuchMethodException e) {
	    // Reached when the reflective invoke is absent or when one of the lookups above fails;
	    // either way the stub then relies only on the operations table and interfaceHash.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves the inherited ref unset, so a stub built this way must receive its reference before
     * any method here is called, since every method dereferences ref.
     */
    public CollectionManagerImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the given remote reference, which all calls below go through.
     */
    public CollectionManagerImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends name then owner and returns the Collection the remote side produces, by whichever path
     * useNewInvoke selects.
     */
    public Collection addCollection(String name, String owner)
	throws ServerException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The long literal is this method's hash, sent so the remote side can identify
		// addCollection without the operations table; each method passes a different one.
		Object $result = ref.invoke(this, $method_addCollection_0,
					    new java.lang.Object[] { name, owner },
					    -2297872332116396939L);
		// The reflective invoke returns Object, so the declared return type is restored by a cast
		// here.
		return (Collection) $result;
	    }
	    // Operation 0 is the addCollection entry of the operations table, and interfaceHash lets
	    // the remote side check that both ends agree on that table.
	    RemoteCall call = ref.newCall(this, operations, 0,
					  interfaceHash);
	    try {
		// Arguments are written in declaration order, and the remote side reads them back in that
		// same order; swapping these writes would swap name and owner there.
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(owner);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    // Sends the marshalled call and blocks until the remote side has produced its reply, which
	    // is then read from the same call.
	    ref.invoke(call);
	    Collection $result;
	    try {
		// readObject can fail on both I/O and a missing class, so both are caught below and
		// reported as UnmarshalException.
		java.io.ObjectInput in = call.getInputStream();
		$result
		    = (Collection) in
			  .readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		// Releasing the call in finally ensures done runs whether reading the result succeeds or
		// throws.
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Passes the listener object as the only argument. With no ServerException declared, any
     * checked exception other than RemoteException reaching the last clause is wrapped in
     * UnexpectedException.
     */
    public void addCollectionsChangeListener
	(CollectionsChangeListener listener)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addCollectionsChangeListener_1,
			   new java.lang.Object[] { listener },
			   8144392086822651057L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(listener);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Nothing is returned, so done follows invoke directly with no input stream read.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same single-string shape as addCollectionsChangeListener, but at operation 2 and with
     * ServerException passed through unchanged.
     */
    public void closeCollection(String name) throws ServerException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_closeCollection_2,
			   new java.lang.Object[] { name },
			   1979988797779294315L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns whether the remote side reports a collection with this name, as a primitive boolean
     * on both paths.
     */
    public boolean collectionExists(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_collectionExists_3,
					    new java.lang.Object[] { name },
					    8032101953101143503L);
		// The reflective invoke delivers the result boxed, so it is unboxed here. A null result
		// would throw NullPointerException, which the RuntimeException clause passes on.
		return ((Boolean) $result).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 3,
					  interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// On the fallback path the result arrives as a raw boolean, so only IOException can occur
		// while reading it.
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument order and result handling as addCollection, but sent as operation 4 with its
     * own hash.
     */
    public Collection createCollection(String name, String owner)
	throws ServerException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_createCollection_4,
					    new java.lang.Object[] { name, owner },
					    8495626443246181593L);
		return (Collection) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 4,
					  interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(owner);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    Collection $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result
		    = (Collection) in
			  .readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One-string void call at operation 5, with ServerException passed through.
     */
    public void deleteCollection(String name) throws ServerException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_deleteCollection_5,
			   new java.lang.Object[] { name },
			   -6919784312170470525L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One-string void call at operation 6.
     */
    public void disableCollection(String name) throws ServerException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_disableCollection_6,
			   new java.lang.Object[] { name },
			   891259752281781L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One-string void call at operation 7; its structure matches disableCollection except for the
     * operation number, method and hash.
     */
    public void enableCollection(String name) throws ServerException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_enableCollection_7,
			   new java.lang.Object[] { name },
			   6905555787190483525L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes no arguments, so the reflective path passes null as the parameter list and the
     * fallback path writes nothing before invoking.
     */
    public CollectionInfo[] getAllCollectionStatus() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getAllCollectionStatus_8,
					    null,
					    5836237865251261910L);
		return (CollectionInfo[]) $result;
	    }
	    // Without arguments there is no output stream to write, so the call goes straight from
	    // newCall to invoke.
	    RemoteCall call = ref.newCall(this, operations, 8,
					  interfaceHash);
	    ref.invoke(call);
	    CollectionInfo[] $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// The whole array is read as one object and cast, so both element and array types must be
		// loadable here or ClassNotFoundException becomes UnmarshalException.
		$result = (CollectionInfo[]) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as addCollection but with one string argument, sent as operation 9.
     */
    public Collection getCollection(String name)
	throws ServerException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getCollection_9,
					    new java.lang.Object[] { name },
					    8530848405096160458L);
		return (Collection) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 9,
					  interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    Collection $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result
		    = (Collection) in
			  .readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No arguments; the String result comes through readObject on the fallback path, so
     * ClassNotFoundException must also be handled there.
     */
    public String getDefaultPath() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDefaultPath_10,
					    null, -9040436057976054239L);
		return (String) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 10,
					  interfaceHash);
	    ref.invoke(call);
	    String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The int result is unboxed from Integer on the reflective path and read with readInt on the
     * fallback path, which can fail only with IOException.
     */
    public int getNumDocsInAllCollections() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getNumDocsInAllCollections_11,
					    null, -3625843783200752702L);
		return ((Integer) $result).intValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 11,
					  interfaceHash);
	    ref.invoke(call);
	    int $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as getNumDocsInAllCollections, at operation 12 with its own hash.
     */
    public int getNumberOfCollections() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getNumberOfCollections_12,
					    null, 6481184424727694980L);
		return ((Integer) $result).intValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 12,
					  interfaceHash);
	    ref.invoke(call);
	    int $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends both names and the drop flag in declared order. The flag is boxed for the reflective
     * Object array and written as a raw boolean on the fallback path.
     */
    public void mergeCollection(String name, String mergeToName, boolean drop)
	throws ServerException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_mergeCollection_13,
			   new java.lang.Object[] {
			       name, mergeToName, new Boolean(drop)
			   },
			   1769635829756617770L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(mergeToName);
		    // Written with writeBoolean, not writeObject, because the parameter is primitive, and
		    // the remote side reads the third value the same way.
		    out.writeBoolean(drop);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One-string void call at operation 14.
     */
    public void purgeCollection(String name) throws ServerException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_purgeCollection_14,
			   new java.lang.Object[] { name },
			   4259673662335283091L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One-string void call at operation 15, with ServerException passed through unchanged.
     */
    public void removeCollection(String name) throws ServerException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeCollection_15,
			   new java.lang.Object[] { name },
			   -5690506053783912946L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 15,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Mirror of addCollectionsChangeListener at operation 16. The listener is sent as an argument
     * exactly as on registration, so the remote side receives it in the same form it was added.
     */
    public void removeCollectionsChangeListener
	(CollectionsChangeListener listener)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeCollectionsChangeListener_16,
			   new java.lang.Object[] { listener },
			   -5896451315085368331L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 16,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(listener);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the current name then the new name, in that order, as operation 17, the last entry of
     * the operations table.
     */
    public void renameCollection(String name, String newCollName)
	throws ServerException, RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_renameCollection_17,
			   new java.lang.Object[] { name, newCollName },
			   -4484210810808360975L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 17,
					      interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The two writes must stay in this order, since the remote side takes the first string
		    // as the existing collection and the second as its new name.
		    out.writeObject(name);
		    out.writeObject(newCollName);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ServerException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
