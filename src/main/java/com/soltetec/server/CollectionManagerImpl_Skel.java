/*
 * Server-side RMI dispatcher that turns an incoming remote call into a call on a
 * CollectionManagerImpl. The RMI runtime calls dispatch with the target object, the call, and
 * either an operation index or a method hash. Dispatch first resolves the index and reads the
 * arguments from the call's input stream in declared order. It then releases that stream, invokes
 * the matching server method, opens a result stream and writes the return value if there is one.
 * The static operations table and the switch share one numbering, so the index of each Operation
 * string must equal its case label.
 */
package com.soltetec.server;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * RMI skeleton that dispatches remote calls to a CollectionManagerImpl.
 */
public final class CollectionManagerImpl_Skel  implements Skeleton {
	/**
	 * Method signatures in index order 0 to 17. The hash chain and the switch in dispatch use the
	 * same indices, so inserting or reordering an entry means renumbering both.
	 */
	private static final Operation [] operations = {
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
	 * Checked only when the caller supplies a non-negative operation index. A caller whose value
	 * differs is refused with SkeletonMismatchException before any argument is read.
	 */
	private static final long interfaceHash = -7171549027995642963L;
	
	/**
	 * Returns a new array so callers cannot replace entries in the shared static table; the
	 * Operation objects inside it are still the shared ones.
	 */
	public Operation[] getOperations() {
		return operations.clone();
	}
	
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception { 
		// A negative opnum means the caller identified the method by a per-method hash, so that
		// hash is translated here into the same index the switch uses. For example, the seventh
		// hash in this chain yields opnum 6, which dispatches to disableCollection.
		if (opnum < 0) {
			if(hash == -2297872332116396939L) { opnum = 0; }
			else if(hash == 8144392086822651057L) { opnum = 1; }
			else if(hash == 1979988797779294315L) { opnum = 2; }
			else if(hash == 8032101953101143503L) { opnum = 3; }
			else if(hash == 8495626443246181593L) { opnum = 4; }
			else if(hash == -6919784312170470525L) { opnum = 5; }
			else if(hash == 891259752281781L) { opnum = 6; }
			else if(hash == 6905555787190483525L) { opnum = 7; }
			else if(hash == 5836237865251261910L) { opnum = 8; }
			else if(hash == 8530848405096160458L) { opnum = 9; }
			else if(hash == -9040436057976054239L) { opnum = 10; }
			else if(hash == -3625843783200752702L) { opnum = 11; }
			else if(hash == 6481184424727694980L) { opnum = 12; }
			else if(hash == 1769635829756617770L) { opnum = 13; }
			else if(hash == 4259673662335283091L) { opnum = 14; }
			else if(hash == -5690506053783912946L) { opnum = 15; }
			else if(hash == -5896451315085368331L) { opnum = 16; }
			else if(hash == -4484210810808360975L) { opnum = 17; }
			else {
				// A hash matching none of the 18 known methods is rejected before obj is cast or
				// used.
				throw new UnmarshalException("invalid method hash");
			}
		} else {
			// With an explicit index, the hash argument must be the whole-interface hash rather
			// than a per-method one.
			if(hash != interfaceHash) {
				throw new SkeletonMismatchException("interface hash mismatch");
			}
		}
		// Throws ClassCastException if the registered object is not a CollectionManagerImpl.
		CollectionManagerImpl server = (CollectionManagerImpl) obj;

		// Each case follows one order: read the arguments, release the input stream, call the
		// server, then request the result stream. Exceptions thrown by the server method are not
		// caught here, so they leave dispatch before any result stream is opened.
		switch(opnum) {
		case 0:{//addCollection
			ObjectInput inStream;
			String stringInput0;
			String stringInput1;
			// Arguments must be read in the same order and with the same types the caller wrote
			// them. An object of the wrong type surfaces as ClassCastException from the cast, not
			// as UnmarshalException.
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
				stringInput1 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				// Runs whether or not reading succeeded, so the input stream is released before
				// the server method runs or the error is rethrown.
				call.releaseInputStream();
			}
			// If addCollection throws, no result stream is requested for this call.
			Collection coll = server.addCollection(stringInput0, stringInput1);
			try {
				// Passing true marks the reply as a normal return. A null Collection is written as
				// a null object reference.
				ObjectOutput objectOutput = call.getResultStream(true);
				objectOutput.writeObject(coll);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 1:{//addCollectionsChangeListener
			ObjectInput inStream;
			CollectionsChangeListener listener;
			try {
				inStream = call.getInputStream();
				listener = (CollectionsChangeListener)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.addCollectionsChangeListener(listener);
			try {
				// Void methods still open the result stream so the caller receives a normal-return
				// reply carrying no value.
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 2:{//closeCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.closeCollection(stringInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 3:{//collectionExists
			ObjectInput inStream;
			String stringInput1;
			try {
				inStream = call.getInputStream();
				stringInput1 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			boolean flag = server.collectionExists(stringInput1);
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				// The boolean is written as a primitive with writeBoolean, so the receiving side
				// must read it with readBoolean rather than readObject.
				objectOutput.writeBoolean(flag);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 4:{//createCollection
			ObjectInput inStream;
			String stringInput0;
			String stringInput2;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
				stringInput2 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Collection coll4 = server.createCollection(stringInput0, stringInput2);
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				objectOutput.writeObject(coll4);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 5:{//deleteCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.deleteCollection(stringInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 6:{//disableCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.disableCollection(stringInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 7:{//enableCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.enableCollection(stringInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 8:{//getAllCollectionStatus
			// getAllCollectionStatus takes no arguments, so the input stream is released without
			// being read.
			call.releaseInputStream();
			CollectionInfo[] infoObj = server.getAllCollectionStatus();
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				// The whole CollectionInfo array is written as a single object, including a null
				// array if the server returns one.
				objectOutput.writeObject(infoObj);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 9:{//getCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			Collection coll = server.getCollection(stringInput0);
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				objectOutput.writeObject(coll);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 10:{//getDefaultPath
			call.releaseInputStream();
			String defPath = server.getDefaultPath();
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				// A null default path is written as a null reference and reads back as null.
				objectOutput.writeObject(defPath);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 11:{//getNumDocsInAllCollections
			call.releaseInputStream();
			int numdocs = server.getNumDocsInAllCollections();
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				// The count is written as a primitive int with writeInt, not as an Integer object.
				objectOutput.writeInt(numdocs);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 12:{//getNumberOfCollections
			call.releaseInputStream();
			int numofcolls = server.getNumberOfCollections();
			try {
				ObjectOutput objectOutput = call.getResultStream(true);
				objectOutput.writeInt(numofcolls);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 13:{//mergeCollection
			ObjectInput inStream;
			String stringInput0;
			String stringInput3;
			boolean booleanInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
				stringInput3 = (String)inStream.readObject();
				// The third argument is a primitive read with readBoolean, so it must come after
				// the two strings and must have been written with writeBoolean.
				booleanInput0 = inStream.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.mergeCollection(stringInput0, stringInput3, booleanInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 14:{//purgeCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.purgeCollection(stringInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 15:{//removeCollection
			ObjectInput inStream;
			String stringInput0;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.removeCollection(stringInput0);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 16:{//removeCollectionsChangeListener
			ObjectInput inStream;
			CollectionsChangeListener listener;
			try {
				inStream = call.getInputStream();
				listener = (CollectionsChangeListener)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.removeCollectionsChangeListener(listener);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		case 17:{//renameCollection
			ObjectInput inStream;
			String stringInput0;
			String stringInput1;
			try {
				inStream = call.getInputStream();
				stringInput0 = (String)inStream.readObject();
				stringInput1 = (String)inStream.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.renameCollection(stringInput0, stringInput1);
			try {
				call.getResultStream(true);
			} catch(IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;}
		// Reached only for an explicit opnum above 17, since the hash chain yields only 0 to 17 or
		// throws.
		default:
			throw new UnmarshalException("invalid method number");
		}
	}
}
