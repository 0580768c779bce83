/*
 * Client-side RMI proxy for the remote Collection interface: each interface method forwards its
 * arguments to the server-side object behind the inherited RemoteRef and hands back the reply. The
 * static initializer runs before any method and probes RemoteRef for the four-argument invoke.
 * When it finds that method it sets useNewInvoke and caches one reflective Method per interface
 * method, which the calls then pass together with a per-method hash. Otherwise each method uses
 * the older sequence: newCall with its index into the operations table and interfaceHash, write
 * the arguments in declared order, invoke, read any result, then done. Exceptions are sorted the
 * same way in each method: runtime and remote exceptions and the declared ServerException pass
 * through, and any other checked exception is wrapped in UnexpectedException.
 */
package com.soltetec.server;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

/**
 * Final, so the forwarding cannot be overridden. Because it implements Collection and Remote, a
 * caller holding a Collection uses it without knowing that each call crosses the network. Per-call
 * state lives only in the RemoteCall or in the invoke arguments. Apart from the inherited ref, the
 * only state the methods share is the static fields fixed once by the initializer.
 */
public final class CollectionImpl_Stub extends RemoteStub implements Collection, Remote {

    /**
     * Supplies no RemoteRef, so the inherited ref stays null. A method called on such an instance
     * fails at its first this.ref access with a NullPointerException, which the RuntimeException
     * clause passes through unchanged.
     */
    public CollectionImpl_Stub() {

    }

    /**
     * The usual way to get a working proxy. ref carries the link to the server-side object, and
     * each method routes through it, either with one invoke call or with the newCall, invoke and
     * done sequence.
     */
    public CollectionImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Operation 0 sends one String and reads no reply. The stub does not check the name for null;
     * it is handed to the argument array or to writeObject as it is. What the server does with a
     * null name comes back as ServerException, a RemoteException or a runtime exception. The
     * single-string overload and the eight-argument overload share a name, so they are told apart
     * only by index 0 versus 1, by the cached Method and by the hash.
     */
    @Override
    public void addAttribute(String s) throws ServerException, RemoteException {
        try {
            // useNewInvoke is static and set once during class initialization, so every call on
            // every instance takes the same branch for as long as the class is loaded.
            if (useNewInvoke) {
                // The argument array holds one entry per parameter in declared order. The long
                // identifies this exact signature to the receiving side, which is how it is kept
                // apart from the eight-argument addAttribute that has the same name.
                this.ref.invoke(this, CollectionImpl_Stub.addAttributeMethod0, new Object[] {s}, 2444212944030877177L);
                // This return keeps the older sequence below from running as well; without it the
                // same call would be sent twice.
                return;
            }
            // Index 0 selects the first entry of operations, which must describe this same
            // signature. interfaceHash lets the receiver check that both ends were built against
            // the same interface.
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 0, CollectionImpl_Stub.interfaceHash);
            try {
                // The output stream belongs to this RemoteCall, and the argument must be written
                // into it before invoke sends the call.
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                // A write failure happens before anything is sent. It is reported as
                // MarshalException, a RemoteException subtype, so the caller handles it like any
                // other remote failure.
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // invoke sends the call and blocks until the server method finishes. An exception
            // raised on the server is rethrown from here and is sorted by the catch clauses below.
            this.ref.invoke(remotecall);
            // done tells the reference that this call is finished, so it can release or reuse the
            // connection.
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            // Runtime exceptions pass through unchanged, including any raised by the server method
            // and rethrown by invoke. This clause must come before the catch-all for Exception, or
            // that clause would wrap them.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            // RemoteException and its subtypes, such as the MarshalException built above, leave as
            // they are, matching the throws clause.
            throw remoteexception;
        }
        catch (ServerException ex) {
            // ServerException is declared by this method, so it is rethrown as it is rather than
            // wrapped.
            throw ex;
        }
        catch (Exception checkedException) {
            // Only a checked exception the method does not declare reaches this clause. Wrapping
            // it in UnexpectedException, itself a RemoteException, keeps the method within its
            // throws clause.
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 1, with eight arguments. The Object array and the stream writes both keep the
     * order name, searchName, attributeType, then isQueryable to reserved. Swapping two booleans
     * still compiles and runs, but delivers each flag to the wrong parameter.
     */
    @Override
    public void addAttribute(String name, String searchName, int attributeType, boolean isQueryable, boolean isSortable, boolean wantsAttribute, boolean wantsTokenStream, boolean reserved) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                // The argument array holds only objects, so the primitives are boxed. For example,
                // attributeType 3 and isQueryable true travel as an Integer at position 2 and a
                // Boolean at position 3, and the receiver takes them apart by position.
                this.ref.invoke(this, CollectionImpl_Stub.addAttributeMethod1, new Object[] {name, searchName, new Integer(attributeType), new Boolean(isQueryable), new Boolean(isSortable), new Boolean(wantsAttribute), new Boolean(wantsTokenStream), new Boolean(reserved) }, 5955938076501892233L);
                return;
            }
            // Index 1 in operations is the eight-argument signature. Passing 0 here would make the
            // receiver decode the stream as the one-string overload.
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 1, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(name);
                objectoutput.writeObject(searchName);
                // writeInt puts the raw four bytes of attributeType into the stream with no object
                // header. The receiver must therefore read an int at exactly this point, or every
                // later value is misread.
                objectoutput.writeInt(attributeType);
                objectoutput.writeBoolean(isQueryable);
                objectoutput.writeBoolean(isSortable);
                objectoutput.writeBoolean(wantsAttribute);
                objectoutput.writeBoolean(wantsTokenStream);
                objectoutput.writeBoolean(reserved);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 2 sends the Document through Java serialization on both paths, so the object and
     * everything it refers to must be serializable. A Document that cannot be written fails with
     * MarshalException before anything is sent. This method declares only RemoteException, so any
     * other checked exception from the call comes back wrapped in UnexpectedException.
     */
    @Override
    public void addDocument(Document document) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.addDocumentMethod2, new Object[] {document }, 3851450831488349065L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 2, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(document);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 3 sends one String and reads no reply. Unlike addAttribute it declares only
     * RemoteException, so the catch clauses pass runtime and remote exceptions through and wrap
     * anything else that is checked in UnexpectedException.
     */
    @Override
    public void addPartition(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.addPartitionMethod3, new Object[] {s }, -8505761126907367364L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 3, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 4 has the same shape as addAttribute(String): one string written as an object,
     * invoke waiting for the server to finish, then done. Because ServerException is declared
     * here, a server failure of that type reaches the caller unwrapped.
     */
    @Override
    public void applyCollectionDelta(String s) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.applyCollectionDeltaMethod4, new Object[] {s }, 5261808759747281959L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 4, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 5 is the first method here that reads a reply. The Date and the String are written
     * in that order. After invoke, the older path reads the int raw with readInt, so the server
     * must write a plain int. On the newer path the reply arrives boxed and is cast to Integer and
     * unboxed; a null reply would throw NullPointerException at intValue, and that passes through
     * as a runtime exception.
     */
    @Override
    public int buildCollectionDelta(Date date, String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.buildCollectionDeltaMethod5, new Object[] {date, s }, -2886508609832765904L);
                // The newer path carries results as objects, so an int reply comes back as an
                // Integer. A reply of any other type fails this cast with ClassCastException.
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 5, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(date);
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            // The read sits in its own try block, so a broken reply becomes UnmarshalException.
            // That keeps it distinct from the MarshalException used when writing arguments.
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                // readInt consumes exactly four bytes. For example, a server reply of 42 is read
                // back as 42 with no object framing around it.
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                // The finally clause runs done whether the read succeeds or fails, so the call is
                // closed even when the reply cannot be read.
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 6 takes no arguments. The newer path passes null instead of an empty array. The
     * older path never opens the output stream and goes straight from newCall to invoke. There is
     * no reply, so done follows invoke directly.
     */
    @Override
    public void closeCollection() throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.closeCollectionMethod6, null, -7785681889164280770L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 6, CollectionImpl_Stub.interfaceHash);
        // Nothing is written, so no marshalling try block is needed. The call carries only the
        // operation index and interfaceHash.
        this.ref.invoke(remotecall);
        this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 7 sends one int and reads no reply. The int travels as a boxed Integer on the
     * newer path and as four raw bytes through writeInt on the older one. For i = 5 the receiver
     * gets 5 either way.
     */
    @Override
    public void createCategorizationModel(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.createCategorizationModelMethod7, new Object[] {new Integer(i) }, 874639852241157667L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 7, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 8 writes the int before the string to match the declared order. The reply is read
     * with readObject and cast to Crawler. If this side cannot load the reply's class, the
     * ClassNotFoundException becomes UnmarshalException. A reply of another type fails the cast
     * with ClassCastException, which passes through as a runtime exception, and a null reply is
     * returned as null.
     */
    @Override
    public Crawler createCrawler(int i, String s) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                // Two boxed or plain values in parameter order. For i = 2 and s = "web", the array
                // is {Integer 2, "web"}.
                Object result = this.ref.invoke(this, CollectionImpl_Stub.createCrawlerMethod8, new Object[] {new Integer(i), s }, -5704597309215852393L);
                return ((Crawler) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 8, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return (Crawler) object;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                // readObject has to resolve the reply's class on this side. When it cannot, the
                // failure is reported the same way as a broken stream, as UnmarshalException.
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 9 has the same shape as addAttribute(String): one string written as an object and
     * no reply. The declared ServerException is passed through rather than wrapped.
     */
    @Override
    public void deleteAttribute(String s) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.deleteAttributeMethod9, new Object[] {s }, -7430859456983296692L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 9, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 10 has no arguments and no reply. The newer path sends null as the argument array.
     * The older path sends only the index and interfaceHash and then waits in invoke for the
     * server to finish.
     */
    @Override
    public void deleteCollection() throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.deleteCollectionMethod10, null, 3048715079200300373L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 10, CollectionImpl_Stub.interfaceHash);
        this.ref.invoke(remotecall);
        this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 11 sends a single string and reads no reply. ServerException is declared, so it
     * reaches the caller as it is. The stub itself never builds an UnmarshalException here,
     * because it reads no reply.
     */
    @Override
    public void deleteCrawler(String s) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.deleteCrawlerMethod11, new Object[] {s }, 9147001660695994213L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 11, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 12 writes the int array as one serialized object, so its length travels with it
     * and an empty array arrives as an empty array. The boolean follows as a single raw byte. For
     * example, partitions {2, 5} with flag true is sent as the array object followed by one true
     * byte, in that order on both paths.
     */
    @Override
    public void deletePartitions(int[] partitions, boolean flag) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The array goes into the argument array as one element, not spread out, and the
                // flag is boxed after it, so the array always has two elements.
                this.ref.invoke(this, CollectionImpl_Stub.deletePartitionsMethod12, new Object[] {partitions, new Boolean(flag) }, -9210487722541819088L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 12, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(partitions);
                objectoutput.writeBoolean(flag);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 13 has no arguments and no reply. Its only effect on this side is one round trip
     * through invoke and then done.
     */
    @Override
    public void disableCollection() throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.disableCollectionMethod13, null, -3878133178420013323L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 13, CollectionImpl_Stub.interfaceHash);
        this.ref.invoke(remotecall);
        this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 14 has the same shape as disableCollection. The two differ only in the index on
     * the older path and in the Method and hash on the newer one, so swapping those values would
     * quietly call the other operation.
     */
    @Override
    public void enableCollection() throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.enableCollectionMethod14, null, 8370199279775804411L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 14, CollectionImpl_Stub.interfaceHash);
        this.ref.invoke(remotecall);
        this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 15 sends one boolean and reads no reply. The flag is boxed as a Boolean on the
     * newer path and written with writeBoolean on the older one. Since only RemoteException is
     * declared, any other checked failure comes back as UnexpectedException.
     */
    @Override
    public void flush(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.flushMethod15, new Object[] {new Boolean(bln) }, -4158352429640159264L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 15, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 16 takes no arguments. The reply is one serialized array, read with readObject and
     * cast to AttributeInformation[]. Its length is whatever the server sent, zero included, and a
     * null reply is returned as null. A reply of another runtime type fails the cast with
     * ClassCastException.
     */
    @Override
    public AttributeInformation[] getAllAttributes() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getAllAttributesMethod16, null, 4731299221456163840L);
                // An array result needs no unboxing; the cast alone turns the returned Object into
                // the declared type.
                return ((AttributeInformation[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 16, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return (AttributeInformation[]) object;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 17 handles its reply the same way as getAllAttributes but casts it to
     * CrawlerInfo[]. If this side cannot load the class of the array or of any element, readObject
     * fails and the stub reports UnmarshalException.
     */
    @Override
    public CrawlerInfo[] getAllCrawlerStatus() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getAllCrawlerStatusMethod17, null, -3236257216697910603L);
                return ((CrawlerInfo[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 17, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return (CrawlerInfo[]) object;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 18 takes no arguments and returns a boolean. On the older path the reply is one
     * raw byte read with readBoolean; on the newer path a Boolean is cast and unboxed. In both
     * cases the finally clause calls done even when the read fails.
     */
    @Override
    public boolean getAllowDuplicateDocuments() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getAllowDuplicateDocumentsMethod18, null, 3922220256034962307L);
                // booleanValue unboxes the reply. A null reply would throw NullPointerException
                // here, which passes through the RuntimeException clause.
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 18, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 19 is a boolean getter with the same shape as getAllowDuplicateDocuments. A stream
     * error during readBoolean becomes UnmarshalException, and an undeclared checked exception
     * from invoke becomes UnexpectedException.
     */
    @Override
    public boolean getAllowEstimatedResultCount() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getAllowEstimatedResultCountMethod19, null, -5865145972639910752L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 19, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 20 sends the string as an object and reads one AttributeInformation back. Like
     * getCrawler, it declares ServerException, so a server failure of that type reaches the caller
     * unwrapped instead of falling into the UnexpectedException clause.
     */
    @Override
    public AttributeInformation getAttribute(String s) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getAttributeMethod20, new Object[] {s }, 8082863352751100019L);
                return ((AttributeInformation) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 20, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((AttributeInformation) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 21 takes no arguments and returns a boolean. On the older path one byte comes
     * back; on the newer path a Boolean is unboxed with booleanValue, and a null Boolean there
     * would throw NullPointerException.
     */
    @Override
    public boolean getAutoRelatedFeedback() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getAutoRelatedFeedbackMethod21, null, -8561446002774502333L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 21, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 22 returns a CollectionProperties read with readObject. If this side lacks the
     * class definition, the ClassNotFoundException is reported as UnmarshalException, and done
     * still runs in the finally clause.
     */
    @Override
    public CollectionProperties getCollectionProperties() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getCollectionPropertiesMethod22, null, 1562749898360397561L);
                return ((CollectionProperties) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 22, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((CollectionProperties) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 23 handles its reply the same way as getCollectionProperties, with the cast to
     * CollectionStatistics. A mismatched reply type surfaces as ClassCastException, not as an RMI
     * exception.
     */
    @Override
    public CollectionStatistics getCollectionStatistics() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getCollectionStatisticsMethod23, null, -9163647767066917070L);
                return ((CollectionStatistics) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 23, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((CollectionStatistics) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 24 shares its reply handling with createCrawler but sends only the string. The
     * declared ServerException passes straight through to the caller.
     */
    @Override
    public Crawler getCrawler(String s) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getCrawlerMethod24, new Object[] {s }, -4303306825308556565L);
                return ((Crawler) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 24, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((Crawler) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 25 reads the String reply as an object, so a null or empty string comes back
     * exactly as the server sent it. The cast fails with ClassCastException if the reply has
     * another type.
     */
    @Override
    public String getDescription() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getDescriptionMethod25, null, 6422245352532609268L);
                return ((String) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 25, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 26 writes the string before the int, and the reply is one serialized String[]. For
     * example, ("doc", 3) on the older path becomes a serialized "doc" followed by the four raw
     * bytes of 3.
     */
    @Override
    public String[] getDocumentSummary(String s, int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The order {s, Integer(i)} must match the parameter order of the cached Method,
                // or the receiver would try to pass an Integer where a String is expected.
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getDocumentSummaryMethod26, new Object[] {s, new Integer(i) }, -8794872173855350904L);
                return ((String[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 26, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String[]) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 27 takes no arguments and returns an int. The older path reads the int raw with
     * readInt. The newer path casts the reply to Integer and unboxes it, so a reply that is not an
     * Integer fails with ClassCastException.
     */
    @Override
    public int getExtraDataSize() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getExtraDataSizeMethod27, null, 1773948952708162892L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 27, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 28 is a boolean getter. done runs in the finally clause after readBoolean, so the
     * call is closed both on success and when reading the reply fails.
     */
    @Override
    public boolean getIndexNoiseWords() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getIndexNoiseWordsMethod28, null, 8091125996772774883L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 28, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 29 reads the int[] reply as one object through readObject, not element by element
     * with readInt. Its length is carried in the stream, so an empty array arrives as an empty
     * array.
     */
    @Override
    public int[] getLanguages() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getLanguagesMethod29, null, -2317140040090918162L);
                return ((int[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 29, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((int[]) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 30 reads the reply as a serialized Date and casts it. A null reply is returned as
     * null, and a reply of another type fails the cast.
     */
    @Override
    public Date getLastDocumentModificationTime() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getLastDocumentModificationTimeMethod30, null, -6291944215636883L);
                return ((Date) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 30, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((Date) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 31 reads the PartitionInformation[] reply as one object. It maps
     * ClassNotFoundException to UnmarshalException in the same way as the other methods that
     * return objects.
     */
    @Override
    public PartitionInformation[] getListOfPartitions() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getListOfPartitionsMethod31, null, 1443641153500977235L);
                return ((PartitionInformation[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 31, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((PartitionInformation[]) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 32 takes no arguments and returns an int: readInt on the older path, Integer
     * unboxing on the newer one. setLogLevel sends the matching value through index 61.
     */
    @Override
    public int getLogLevel() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getLogLevelMethod32, null, 8609473999394134217L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 32, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 33 is an int getter with the same reply handling as getLogLevel. It has no
     * arguments, so nothing can fail while marshalling; only invoke or the read can throw.
     */
    @Override
    public int getMaxPassageLength() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getMaxPassageLengthMethod33, null, 8438752238129072765L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 33, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 34 is an int getter: four raw bytes on the older path, an unboxed Integer on the
     * newer one. done is called in the finally clause in both outcomes of the read.
     */
    @Override
    public int getMaxSearchThreads() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getMaxSearchThreadsMethod34, null, 5127325655983833535L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 34, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 35 is an int getter handled the same way as getMaxPassageLength. Only the index,
     * the cached Method and the hash tell the two apart on the wire.
     */
    @Override
    public int getMinPassageLength() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getMinPassageLengthMethod35, null, -4751077676903747938L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 35, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 36 reads the String reply as an object, so a null name is returned as null.
     */
    @Override
    public String getName() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getNameMethod36, null, 6317137956467216454L);
                return ((String) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 36, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 37 reads its int with readInt. The reply has no object header, so the receiver
     * must write a plain int for this index; a value of 1200 costs exactly four bytes.
     */
    @Override
    public int getNumberOfDocuments() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getNumberOfDocumentsMethod37, null, 7746190777688707579L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 37, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 38 reads the int[] reply as one object through readObject. Its length is whatever
     * the server sent, and zero is possible.
     */
    @Override
    public int[] getNumberOfDocumentsInEachLanguage() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getNumberOfDocumentsInEachLanguageMethod38, null, -4550823676903037708L);
                return ((int[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 38, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((int[]) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 39 takes no arguments and reads the String reply as an object. A
     * ClassCastException results if the server returns another type.
     */
    @Override
    public String getPath() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getPathMethod39, null, -5251162632552855607L);
                return ((String) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 39, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 40 is a boolean getter. setReadOnly at index 65 sends the value the other way.
     */
    @Override
    public boolean getReadOnly() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getReadOnlyMethod40, null, 2804847873791447264L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 40, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 41 writes the string and then the int, and reads a SearchResults object back.
     * Unlike search it does not declare ServerException, so any checked exception other than
     * RemoteException reaches the caller wrapped in UnexpectedException.
     */
    @Override
    public SearchResults getRelatedDocuments(String s, int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The int is boxed after the string, keeping the declared order; i = 10 becomes
                // Integer 10 at position 1.
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getRelatedDocumentsMethod41, new Object[] {s, new Integer(i) }, 5109656457831734691L);
                return ((SearchResults) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 41, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((SearchResults) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 42 is a boolean getter: one raw byte on the older path, an unboxed Boolean on the
     * newer one.
     */
    @Override
    public boolean getSaveDeltaInformation() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getSaveDeltaInformationMethod42, null, -1076072724725850508L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 42, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 43 is an int getter. The int is read raw on the older path, and the Integer is
     * unboxed on the newer one, where a null reply would throw NullPointerException.
     */
    @Override
    public int getStatus() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getStatusMethod43, null, 5311013277333051704L);
                return ((Integer) result).intValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 43, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                int i = objectinput.readInt();
                return i;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 44 is a boolean getter with the same shape as the other boolean getters.
     * Unmarshalling failures become UnmarshalException, and done runs in the finally clause.
     */
    @Override
    public boolean getUsesSentences() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getUsesSentencesMethod44, null, 6149651400524705359L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 44, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 45 sends the string as an object and reads a String[] back. Unlike getAttribute it
     * declares only RemoteException, so other checked failures are wrapped in UnexpectedException.
     */
    @Override
    public String[] getValuesForAttribute(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getValuesForAttributeMethod45, new Object[] {s }, -3590033872005343690L);
                return ((String[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 45, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String[]) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 46 is a boolean getter. setWantRelatedWords at index 68 sends the value the other
     * way.
     */
    @Override
    public boolean getWantRelatedWords() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getWantRelatedWordsMethod46, null, 5252009431703478185L);
                return ((Boolean) result).booleanValue();
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 46, CollectionImpl_Stub.interfaceHash);
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                boolean bln = objectinput.readBoolean();
                return bln;
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 47 writes the string and then the int, and reads a String[] back. ServerException
     * is declared and passes through unwrapped. For example, ("ab*", 20) becomes a serialized
     * "ab*" followed by the four raw bytes of 20.
     */
    @Override
    public String[] getWildcards(String s, int i) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.getWildcardsMethod47, new Object[] {s, new Integer(i) }, 4773283803330876952L);
                return ((String[]) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 47, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String[]) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 48 sends one boolean and reads no reply. On the older path the flag is a single
     * byte written by writeBoolean.
     */
    @Override
    public void optimize(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.optimizeMethod48, new Object[] {new Boolean(bln) }, -6475016092429195113L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 48, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 49 has no arguments and no reply. The newer path passes a null argument array, and
     * the older path writes nothing between newCall and invoke.
     */
    @Override
    public void purgeCollection() throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.purgeCollectionMethod49, null, -1860950348201635812L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 49, CollectionImpl_Stub.interfaceHash);
        this.ref.invoke(remotecall);
        this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 50 sends one boolean and reads no reply. It differs from optimize only in its
     * index, Method and hash.
     */
    @Override
    public void rebalance(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.rebalanceMethod50, new Object[] {new Boolean(bln) }, 569983794165901034L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 50, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 51 sends the string as an object and reads no reply. Only RemoteException is
     * declared, so other checked failures are wrapped in UnexpectedException.
     */
    @Override
    public void removeDocument(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.removeDocumentMethod51, new Object[] {s }, 5348494605688969142L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 51, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 52 writes the Query object and then the two ints, i before j, and reads a
     * SearchResults back. For i = 0 and j = 10, the stream holds the serialized query, then 0,
     * then 10. Swapping the two writes would still run but would hand each value to the other
     * parameter.
     */
    @Override
    public SearchResults search(Query query, int i, int j) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                // Both ints are boxed in parameter order after the query, so the array has three
                // elements.
                Object result = this.ref.invoke(this, CollectionImpl_Stub.searchMethod52, new Object[] {query, new Integer(i), new Integer(j) }, -1038042130764580408L);
                return ((SearchResults) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 52, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(query);
                objectoutput.writeInt(i);
                objectoutput.writeInt(j);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((SearchResults) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 53 takes the same arguments as search in the same order but reads a String reply.
     * Only the index, the cached Method and the hash separate the two calls.
     */
    @Override
    public String searchXml(Query query, int i, int j) throws ServerException, RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, CollectionImpl_Stub.searchXmlMethod53, new Object[] {query, new Integer(i), new Integer(j) }, -3513899035882333208L);
                return ((String) result);
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 53, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(query);
                objectoutput.writeInt(i);
                objectoutput.writeInt(j);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                Object object = objectinput.readObject();
                return ((String) object);
            }
            catch (IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }
            finally {
                this.ref.done(remotecall);
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (ServerException ex) {
            throw ex;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 54 sends one boolean and reads no reply. getAllowDuplicateDocuments at index 18
     * reads the value back.
     */
    @Override
    public void setAllowDuplicateDocuments(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setAllowDuplicateDocumentsMethod54, new Object[] {new Boolean(bln) }, 5634562764950241441L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 54, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 55 sends one boolean and reads no reply. getAllowEstimatedResultCount at index 19
     * reads the value back.
     */
    @Override
    public void setAllowEstimatedResultCount(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setAllowEstimatedResultCountMethod55, new Object[] {new Boolean(bln) }, 6045314777524377583L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 55, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 56 sends one boolean and reads no reply: a Boolean on the newer path, one byte on
     * the older one.
     */
    @Override
    public void setAutoRelatedFeedback(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setAutoRelatedFeedbackMethod56, new Object[] {new Boolean(bln) }, -6275160169294661182L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 56, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 57 writes the properties object through serialization. The initializer looks up
     * the method name exactly as spelled here, setCollectionPropeties, so the interface must
     * declare that same name. Otherwise the lookup throws and every method drops to the older
     * path.
     */
    @Override
    public void setCollectionPropeties(CollectionProperties collectionproperties) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setCollectionPropetiesMethod57, new Object[] {collectionproperties }, -1422206056823841148L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 57, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(collectionproperties);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 58 writes the string as an object and reads no reply. getDescription at index 25
     * returns it.
     */
    @Override
    public void setDescription(String s) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setDescriptionMethod58, new Object[] {s }, 1187524813690193809L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 58, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeObject(s);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 59 sends one int as four raw bytes or as a boxed Integer, and reads no reply.
     */
    @Override
    public void setExtraDataSize(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setExtraDataSizeMethod59, new Object[] {new Integer(i) }, 2882873463868327516L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 59, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 60 sends one boolean and reads no reply. Undeclared checked failures become
     * UnexpectedException.
     */
    @Override
    public void setIndexNoiseWords(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setIndexNoiseWordsMethod60, new Object[] {new Boolean(bln) }, 6824742019032358468L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 60, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 61 sends one int. For i = 3, the older path writes the four bytes of 3 and the
     * newer path passes Integer 3.
     */
    @Override
    public void setLogLevel(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setLogLevelMethod61, new Object[] {new Integer(i) }, 6475879833398972111L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 61, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 62 sends one int and reads no reply. Only the index, Method and hash tell it apart
     * from setMinPassageLength.
     */
    @Override
    public void setMaxPassageLength(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setMaxPassageLengthMethod62, new Object[] {new Integer(i) }, 1766375295917625075L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 62, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 63 sends one int and reads no reply, with the same marshalling as the other int
     * setters.
     */
    @Override
    public void setMaxSearchThreads(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setMaxSearchThreadsMethod63, new Object[] {new Integer(i) }, 4632925114046553667L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 63, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 64 sends one int and reads no reply, paired by index with getMinPassageLength at
     * 35.
     */
    @Override
    public void setMinPassageLength(int i) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setMinPassageLengthMethod64, new Object[] {new Integer(i) }, 7936572588606599153L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 64, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeInt(i);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 65 sends one boolean and reads no reply. getReadOnly at index 40 reads the value
     * back.
     */
    @Override
    public void setReadOnly(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setReadOnlyMethod65, new Object[] {new Boolean(bln) }, -1100007575909331365L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 65, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 66 sends one boolean and reads no reply, with the same handling as the other
     * boolean setters.
     */
    @Override
    public void setSaveDeltaInformation(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setSaveDeltaInformationMethod66, new Object[] {new Boolean(bln) }, -2905353679892086276L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 66, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 67 sends one boolean and reads no reply. getUsesSentences at index 44 reads the
     * value back.
     */
    @Override
    public void setUsesSentences(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setUsesSentencesMethod67, new Object[] {new Boolean(bln) }, -2541286973835231455L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 67, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Operation 68 is the last index, so operations needs 69 entries for this older-path call to
     * find its description.
     */
    @Override
    public void setWantRelatedWords(boolean bln) throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, CollectionImpl_Stub.setWantRelatedWordsMethod68, new Object[] {new Boolean(bln) }, -3037550167936229185L);
                return;
            }
            RemoteCall remotecall = this.ref.newCall(this, CollectionImpl_Stub.operations, 68, CollectionImpl_Stub.interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(bln);
            }
            catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            this.ref.invoke(remotecall);
            this.ref.done(remotecall);
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception checkedException) {
            throw new UnexpectedException("undeclared checked exception", checkedException);
        }
    }

    /**
     * Instances of this stub are serialized when passed between JVMs. The receiving side compares
     * this value with its own copy of the class and rejects a mismatch with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Read by every method to choose its path. It is written only during class initialization,
     * which the JVM completes before any method can run, so the reads need no synchronization.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles cached on the newer path, one per interface method, numbered like the
     * operations indices. If the initializer ends in the catch, they are left null or partly set,
     * but no method reads them because useNewInvoke is then false.
     */
    private static Method addAttributeMethod0;
    private static Method addAttributeMethod1;
    private static Method addDocumentMethod2;
    private static Method addPartitionMethod3;
    private static Method applyCollectionDeltaMethod4;
    private static Method buildCollectionDeltaMethod5;
    private static Method closeCollectionMethod6;
    private static Method createCategorizationModelMethod7;
    private static Method createCrawlerMethod8;
    private static Method deleteAttributeMethod9;
    private static Method deleteCollectionMethod10;
    private static Method deleteCrawlerMethod11;
    private static Method deletePartitionsMethod12;
    private static Method disableCollectionMethod13;
    private static Method enableCollectionMethod14;
    private static Method flushMethod15;
    private static Method getAllAttributesMethod16;
    private static Method getAllCrawlerStatusMethod17;
    private static Method getAllowDuplicateDocumentsMethod18;
    private static Method getAllowEstimatedResultCountMethod19;
    private static Method getAttributeMethod20;
    private static Method getAutoRelatedFeedbackMethod21;
    private static Method getCollectionPropertiesMethod22;
    private static Method getCollectionStatisticsMethod23;
    private static Method getCrawlerMethod24;
    private static Method getDescriptionMethod25;
    private static Method getDocumentSummaryMethod26;
    private static Method getExtraDataSizeMethod27;
    private static Method getIndexNoiseWordsMethod28;
    private static Method getLanguagesMethod29;
    private static Method getLastDocumentModificationTimeMethod30;
    private static Method getListOfPartitionsMethod31;
    private static Method getLogLevelMethod32;
    private static Method getMaxPassageLengthMethod33;
    private static Method getMaxSearchThreadsMethod34;
    private static Method getMinPassageLengthMethod35;
    private static Method getNameMethod36;
    private static Method getNumberOfDocumentsMethod37;
    private static Method getNumberOfDocumentsInEachLanguageMethod38;
    private static Method getPathMethod39;
    private static Method getReadOnlyMethod40;
    private static Method getRelatedDocumentsMethod41;
    private static Method getSaveDeltaInformationMethod42;
    private static Method getStatusMethod43;
    private static Method getUsesSentencesMethod44;
    private static Method getValuesForAttributeMethod45;
    private static Method getWantRelatedWordsMethod46;
    private static Method getWildcardsMethod47;
    private static Method optimizeMethod48;
    private static Method purgeCollectionMethod49;
    private static Method rebalanceMethod50;
    private static Method removeDocumentMethod51;
    private static Method searchMethod52;
    private static Method searchXmlMethod53;
    private static Method setAllowDuplicateDocumentsMethod54;
    private static Method setAllowEstimatedResultCountMethod55;
    private static Method setAutoRelatedFeedbackMethod56;
    private static Method setCollectionPropetiesMethod57;
    private static Method setDescriptionMethod58;
    private static Method setExtraDataSizeMethod59;
    private static Method setIndexNoiseWordsMethod60;
    private static Method setLogLevelMethod61;
    private static Method setMaxPassageLengthMethod62;
    private static Method setMaxSearchThreadsMethod63;
    private static Method setMinPassageLengthMethod64;
    private static Method setReadOnlyMethod65;
    private static Method setSaveDeltaInformationMethod66;
    private static Method setUsesSentencesMethod67;
    private static Method setWantRelatedWordsMethod68;
    /**
     * Passed in every newCall call. If it changes, the receiving side has to expect the new value.
     */
    private static final long interfaceHash = -4079289116615624495L;
    /**
     * Operation descriptions indexed 0 to 68 for the older newCall path. Position i must describe
     * the method that passes i, so the entries follow the same order as the Method fields. Array
     * return types appear as a trailing [] after the parentheses, as in "int getLanguages()[]".
     */
    private static final Operation[] operations = {new Operation("void addAttribute(java.lang.String)"),
            new Operation("void addAttribute(java.lang.String, java.lang.String, int, boolean, boolean, boolean, boolean, boolean)"),
            new Operation("void addDocument(com.soltetec.server.Document)"), new Operation("void addPartition(java.lang.String)"),
            new Operation("void applyCollectionDelta(java.lang.String)"),
            new Operation("int buildCollectionDelta(java.util.Date, java.lang.String)"),
            new Operation("void closeCollection()"), new Operation("void createCategorizationModel(int)"),
            new Operation("com.soltetec.server.Crawler createCrawler(int, java.lang.String)"), new Operation("void deleteAttribute(java.lang.String)"),
            new Operation("void deleteCollection()"), new Operation("void deleteCrawler(java.lang.String)"),
            new Operation("void deletePartitions(int[], boolean)"), new Operation("void disableCollection()"),
            new Operation("void enableCollection()"), new Operation("void flush(boolean)"),
            new Operation("com.soltetec.server.AttributeInformation getAllAttributes()[]"), new Operation("com.soltetec.server.CrawlerInfo getAllCrawlerStatus()[]"),
            new Operation("boolean getAllowDuplicateDocuments()"), new Operation("boolean getAllowEstimatedResultCount()"),
            new Operation("com.soltetec.server.AttributeInformation getAttribute(java.lang.String)"), new Operation("boolean getAutoRelatedFeedback()"),
            new Operation("com.soltetec.server.CollectionProperties getCollectionProperties()"),
            new Operation("com.soltetec.server.CollectionStatistics getCollectionStatistics()"), new Operation("com.soltetec.server.Crawler getCrawler(java.lang.String)"),
            new Operation("java.lang.String getDescription()"), new Operation("java.lang.String getDocumentSummary(java.lang.String, int)[]"),
            new Operation("int getExtraDataSize()"), new Operation("boolean getIndexNoiseWords()"),
            new Operation("int getLanguages()[]"), new Operation("java.util.Date getLastDocumentModificationTime()"),
            new Operation("com.soltetec.server.PartitionInformation getListOfPartitions()[]"), new Operation("int getLogLevel()"),
            new Operation("int getMaxPassageLength()"), new Operation("int getMaxSearchThreads()"), new Operation("int getMinPassageLength()"),
            new Operation("java.lang.String getName()"), new Operation("int getNumberOfDocuments()"),
            new Operation("int getNumberOfDocumentsInEachLanguage()[]"), new Operation("java.lang.String getPath()"), new Operation("boolean getReadOnly()"),
            new Operation("com.soltetec.server.SearchResults getRelatedDocuments(java.lang.String, int)"), new Operation("boolean getSaveDeltaInformation()"),
            new Operation("int getStatus()"), new Operation("boolean getUsesSentences()"), new Operation("java.lang.String getValuesForAttribute(java.lang.String)[]"),
            new Operation("boolean getWantRelatedWords()"), new Operation("java.lang.String getWildcards(java.lang.String, int)[]"),
            new Operation("void optimize(boolean)"), new Operation("void purgeCollection()"), new Operation("void rebalance(boolean)"),
            new Operation("void removeDocument(java.lang.String)"),
            new Operation("com.soltetec.server.SearchResults search(com.soltetec.server.Query, int, int)"),
            new Operation("java.lang.String searchXml(com.soltetec.server.Query, int, int)"), new Operation("void setAllowDuplicateDocuments(boolean)"),
            new Operation("void setAllowEstimatedResultCount(boolean)"), new Operation("void setAutoRelatedFeedback(boolean)"),
            new Operation("void setCollectionPropeties(com.soltetec.server.CollectionProperties)"), new Operation("void setDescription(java.lang.String)"),
            new Operation("void setExtraDataSize(int)"), new Operation("void setIndexNoiseWords(boolean)"), new Operation("void setLogLevel(int)"),
            new Operation("void setMaxPassageLength(int)"), new Operation("void setMaxSearchThreads(int)"), new Operation("void setMinPassageLength(int)"),
            new Operation("void setReadOnly(boolean)"), new Operation("void setSaveDeltaInformation(boolean)"), new Operation("void setUsesSentences(boolean)"),
            new Operation("void setWantRelatedWords(boolean)") };
    static {
        // This block decides, once, which call protocol every method uses. Anything thrown here
        // other than NoSuchMethodException escapes the initializer. The class then fails to
        // initialize, and later attempts to use it fail with NoClassDefFoundError.
        try {
            // The looked-up Method is discarded; only whether the lookup throws matters. Long.TYPE
            // matches the primitive long hash parameter.
            RemoteRef.class.getMethod("invoke", new Class[] {Remote.class, Method.class, Object[].class, Long.TYPE});
            // The flag is set before the Collection lookups. A NoSuchMethodException from any of
            // them below also lands in the catch and resets it to false.
            CollectionImpl_Stub.useNewInvoke = true;
            // Each lookup needs the exact parameter classes; a String parameter is named by
            // String.class.
            CollectionImpl_Stub.addAttributeMethod0 = Collection.class.getMethod("addAttribute", new Class[] {String.class});
            // Primitive parameters use Integer.TYPE and Boolean.TYPE. Naming them Integer.class or
            // Boolean.class would match nothing and switch the class to the older path.
            CollectionImpl_Stub.addAttributeMethod1 = Collection.class.getMethod("addAttribute", new Class[] {String.class, String.class,
                    Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE});
            CollectionImpl_Stub.addDocumentMethod2 = Collection.class.getMethod("addDocument", new Class[] {Document.class});
            CollectionImpl_Stub.addPartitionMethod3 = Collection.class.getMethod("addPartition", new Class[] {String.class});
            CollectionImpl_Stub.applyCollectionDeltaMethod4 = Collection.class.getMethod("applyCollectionDelta", new Class[] {String.class});
            CollectionImpl_Stub.buildCollectionDeltaMethod5 = Collection.class.getMethod("buildCollectionDelta", new Class[] {Date.class, String.class});
            // An empty Class array selects the no-argument method.
            CollectionImpl_Stub.closeCollectionMethod6 = Collection.class.getMethod("closeCollection", new Class[] {});
            CollectionImpl_Stub.createCategorizationModelMethod7 = Collection.class.getMethod("createCategorizationModel", new Class[] {Integer.TYPE});
            CollectionImpl_Stub.createCrawlerMethod8 = Collection.class.getMethod("createCrawler", new Class[] {Integer.TYPE, String.class});
            CollectionImpl_Stub.deleteAttributeMethod9 = Collection.class.getMethod("deleteAttribute", new Class[] {String.class});
            CollectionImpl_Stub.deleteCollectionMethod10 = Collection.class.getMethod("deleteCollection", new Class[] {});
            CollectionImpl_Stub.deleteCrawlerMethod11 = Collection.class.getMethod("deleteCrawler", new Class[] {String.class});
            // int[].class names the array parameter type, followed by the primitive boolean.
            CollectionImpl_Stub.deletePartitionsMethod12 = Collection.class.getMethod("deletePartitions", new Class[] {int[].class, Boolean.TYPE});
            CollectionImpl_Stub.disableCollectionMethod13 = Collection.class.getMethod("disableCollection", new Class[] {});
            CollectionImpl_Stub.enableCollectionMethod14 = Collection.class.getMethod("enableCollection", new Class[] {});
            CollectionImpl_Stub.flushMethod15 = Collection.class.getMethod("flush", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.getAllAttributesMethod16 = Collection.class.getMethod("getAllAttributes", new Class[] {});
            CollectionImpl_Stub.getAllCrawlerStatusMethod17 = Collection.class.getMethod("getAllCrawlerStatus", new Class[] {});
            CollectionImpl_Stub.getAllowDuplicateDocumentsMethod18 = Collection.class.getMethod("getAllowDuplicateDocuments", new Class[] {});
            CollectionImpl_Stub.getAllowEstimatedResultCountMethod19 = Collection.class.getMethod("getAllowEstimatedResultCount", new Class[] {});
            CollectionImpl_Stub.getAttributeMethod20 = Collection.class.getMethod("getAttribute", new Class[] {String.class});
            CollectionImpl_Stub.getAutoRelatedFeedbackMethod21 = Collection.class.getMethod("getAutoRelatedFeedback", new Class[] {});
            CollectionImpl_Stub.getCollectionPropertiesMethod22 = Collection.class.getMethod("getCollectionProperties", new Class[] {});
            CollectionImpl_Stub.getCollectionStatisticsMethod23 = Collection.class.getMethod("getCollectionStatistics", new Class[] {});
            CollectionImpl_Stub.getCrawlerMethod24 = Collection.class.getMethod("getCrawler", new Class[] {String.class});
            CollectionImpl_Stub.getDescriptionMethod25 = Collection.class.getMethod("getDescription", new Class[] {});
            CollectionImpl_Stub.getDocumentSummaryMethod26 = Collection.class.getMethod("getDocumentSummary", new Class[] {String.class, Integer.TYPE});
            CollectionImpl_Stub.getExtraDataSizeMethod27 = Collection.class.getMethod("getExtraDataSize", new Class[] {});
            CollectionImpl_Stub.getIndexNoiseWordsMethod28 = Collection.class.getMethod("getIndexNoiseWords", new Class[] {});
            CollectionImpl_Stub.getLanguagesMethod29 = Collection.class.getMethod("getLanguages", new Class[] {});
            CollectionImpl_Stub.getLastDocumentModificationTimeMethod30 = Collection.class.getMethod("getLastDocumentModificationTime", new Class[] {});
            CollectionImpl_Stub.getListOfPartitionsMethod31 = Collection.class.getMethod("getListOfPartitions", new Class[] {});
            CollectionImpl_Stub.getLogLevelMethod32 = Collection.class.getMethod("getLogLevel", new Class[] {});
            CollectionImpl_Stub.getMaxPassageLengthMethod33 = Collection.class.getMethod("getMaxPassageLength", new Class[] {});
            CollectionImpl_Stub.getMaxSearchThreadsMethod34 = Collection.class.getMethod("getMaxSearchThreads", new Class[] {});
            CollectionImpl_Stub.getMinPassageLengthMethod35 = Collection.class.getMethod("getMinPassageLength", new Class[] {});
            CollectionImpl_Stub.getNameMethod36 = Collection.class.getMethod("getName", new Class[] {});
            CollectionImpl_Stub.getNumberOfDocumentsMethod37 = Collection.class.getMethod("getNumberOfDocuments", new Class[] {});
            CollectionImpl_Stub.getNumberOfDocumentsInEachLanguageMethod38 = Collection.class.getMethod("getNumberOfDocumentsInEachLanguage", new Class[] {});
            CollectionImpl_Stub.getPathMethod39 = Collection.class.getMethod("getPath", new Class[] {});
            CollectionImpl_Stub.getReadOnlyMethod40 = Collection.class.getMethod("getReadOnly", new Class[] {});
            CollectionImpl_Stub.getRelatedDocumentsMethod41 = Collection.class.getMethod("getRelatedDocuments", new Class[] {String.class, Integer.TYPE});
            CollectionImpl_Stub.getSaveDeltaInformationMethod42 = Collection.class.getMethod("getSaveDeltaInformation", new Class[] {});
            CollectionImpl_Stub.getStatusMethod43 = Collection.class.getMethod("getStatus", new Class[] {});
            CollectionImpl_Stub.getUsesSentencesMethod44 = Collection.class.getMethod("getUsesSentences", new Class[] {});
            CollectionImpl_Stub.getValuesForAttributeMethod45 = Collection.class.getMethod("getValuesForAttribute", new Class[] {String.class});
            CollectionImpl_Stub.getWantRelatedWordsMethod46 = Collection.class.getMethod("getWantRelatedWords", new Class[] {});
            CollectionImpl_Stub.getWildcardsMethod47 = Collection.class.getMethod("getWildcards", new Class[] {String.class, Integer.TYPE});
            CollectionImpl_Stub.optimizeMethod48 = Collection.class.getMethod("optimize", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.purgeCollectionMethod49 = Collection.class.getMethod("purgeCollection", new Class[] {});
            CollectionImpl_Stub.rebalanceMethod50 = Collection.class.getMethod("rebalance", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.removeDocumentMethod51 = Collection.class.getMethod("removeDocument", new Class[] {String.class});
            // The Query class and two primitive ints must match search's declared parameters
            // exactly.
            CollectionImpl_Stub.searchMethod52 = Collection.class.getMethod("search", new Class[] {Query.class, Integer.TYPE, Integer.TYPE});
            CollectionImpl_Stub.searchXmlMethod53 = Collection.class.getMethod("searchXml", new Class[] {Query.class, Integer.TYPE, Integer.TYPE});
            CollectionImpl_Stub.setAllowDuplicateDocumentsMethod54 = Collection.class.getMethod("setAllowDuplicateDocuments", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.setAllowEstimatedResultCountMethod55 = Collection.class.getMethod("setAllowEstimatedResultCount", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.setAutoRelatedFeedbackMethod56 = Collection.class.getMethod("setAutoRelatedFeedback", new Class[] {Boolean.TYPE});
            // The name string is looked up exactly as spelled, so it must match the interface
            // declaration letter for letter.
            CollectionImpl_Stub.setCollectionPropetiesMethod57 = Collection.class.getMethod("setCollectionPropeties", new Class[] {CollectionProperties.class});
            CollectionImpl_Stub.setDescriptionMethod58 = Collection.class.getMethod("setDescription", new Class[] {String.class});
            CollectionImpl_Stub.setExtraDataSizeMethod59 = Collection.class.getMethod("setExtraDataSize", new Class[] {Integer.TYPE});
            CollectionImpl_Stub.setIndexNoiseWordsMethod60 = Collection.class.getMethod("setIndexNoiseWords", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.setLogLevelMethod61 = Collection.class.getMethod("setLogLevel", new Class[] {Integer.TYPE});
            CollectionImpl_Stub.setMaxPassageLengthMethod62 = Collection.class.getMethod("setMaxPassageLength", new Class[] {Integer.TYPE});
            CollectionImpl_Stub.setMaxSearchThreadsMethod63 = Collection.class.getMethod("setMaxSearchThreads", new Class[] {Integer.TYPE});
            CollectionImpl_Stub.setMinPassageLengthMethod64 = Collection.class.getMethod("setMinPassageLength", new Class[] {Integer.TYPE});
            CollectionImpl_Stub.setReadOnlyMethod65 = Collection.class.getMethod("setReadOnly", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.setSaveDeltaInformationMethod66 = Collection.class.getMethod("setSaveDeltaInformation", new Class[] {Boolean.TYPE});
            CollectionImpl_Stub.setUsesSentencesMethod67 = Collection.class.getMethod("setUsesSentences", new Class[] {Boolean.TYPE});
            // Last lookup. Reaching the end of the try leaves useNewInvoke true, with all 69
            // Method fields set.
            CollectionImpl_Stub.setWantRelatedWordsMethod68 = Collection.class.getMethod("setWantRelatedWords", new Class[] {Boolean.TYPE});
}
        catch (NoSuchMethodException nosuchmethodexception) {
            // Every method falls back to the newCall sequence. Any Method fields already assigned
            // stay set but are not consulted.
            CollectionImpl_Stub.useNewInvoke = false;
}
}
}
