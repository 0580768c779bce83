/*
 * Turns an incoming RMI call into a call on a ServerImpl. A call names its method in one of two
 * ways. A negative opnum means the hash selects the method, and the hash is mapped to an index
 * into the operations table. Otherwise the opnum is that index, and it is accepted only if the
 * hash equals the interface hash. Each case releases the argument stream, since no method takes
 * parameters, then invokes the method and writes any return value to the result stream.
 */
package com.soltetec.server;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class ServerImpl_Skel
    implements Skeleton
{
    /**
     * Entries are sorted by method name, and each index equals the opnum of the matching case in
     * dispatch, so reordering this table means changing dispatch too.
     */
    private static final Operation[] operations = new Operation[] {
	new Operation("com.soltetec.server.Server.CrawlerInfo getAvailableCrawlers()[]"),
	new Operation("com.soltetec.server.Server.CharacterEncodingInfo getAvailableEncodings()[]"),
	new Operation("com.soltetec.server.Server.LanguageInfo getAvailableLanguages()[]"),
	new Operation("com.soltetec.server.Server.SearchFilterInfo getAvailableSearchFilters()[]"),
	new Operation("java.lang.String getExtensionMimeTypeMapping()[][]"),
	new Operation("com.soltetec.server.License getLicense()"),
	new Operation("java.lang.String getMimeTypes()[]"),
	new Operation("void reloadCrawlers()"),
	new Operation("void reloadParsers()"),
	new Operation("void reloadSearchFilters()")
    };

    /**
     * Checked only when the caller supplies an explicit opnum; a different value means caller and
     * skeleton disagree on the interface.
     */
    private static final long interfaceHash = -7755741407428568853L;

    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	// An unknown hash aborts with UnmarshalException before any method runs.
	if (opnum < 0) {
	    if (hash == -8072961577117954295L) {
		opnum = 0;
	    } else if (hash == -4994237439680322454L) {
		opnum = 1;
	    } else if (hash == -4632328836787409525L) {
		opnum = 2;
	    } else if (hash == -4289485371614994049L) {
		opnum = 3;
	    } else if (hash == -8339333374168199953L) {
		opnum = 4;
	    } else if (hash == -1343767442593614545L) {
		opnum = 5;
	    } else if (hash == -3759565842597108367L) {
		opnum = 6;
	    } else if (hash == -8402269602737988660L) {
		opnum = 7;
	    } else if (hash == -54519297180925758L) {
		opnum = 8;
	    } else if (hash == -6670692931507158807L) {
		opnum = 9;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}

	// The cast throws ClassCastException if the dispatched object is not a ServerImpl.
	ServerImpl server = (ServerImpl) obj;
	switch (opnum) {
	case 0: // getAvailableCrawlers()
	{
		// Input can be released before the call because the method takes no arguments; every case
		// follows this order.
		theCall.releaseInputStream();
		Server.CrawlerInfo[] $result = server.getAvailableCrawlers();
		try {
		    // Passing true to getResultStream marks a normal return; a write failure is rethrown
		    // as MarshalException wrapping the IOException.
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 1: // getAvailableEncodings()
	{
		theCall.releaseInputStream();
		Server.CharacterEncodingInfo[] $result = server.getAvailableEncodings();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 2: // getAvailableLanguages()
	{
		theCall.releaseInputStream();
		Server.LanguageInfo[] $result = server.getAvailableLanguages();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 3: // getAvailableSearchFilters()
	{
		theCall.releaseInputStream();
		Server.SearchFilterInfo[] $result = server.getAvailableSearchFilters();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 4: // getExtensionMimeTypeMapping()
	{
		theCall.releaseInputStream();
		String[][] $result = server.getExtensionMimeTypeMapping();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 5: // getLicense()
	{
		theCall.releaseInputStream();
		License $result = server.getLicense();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 6: // getMimeTypes()
	{
		theCall.releaseInputStream();
		String[] $result = server.getMimeTypes();
		try {
		    ObjectOutput out = theCall.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 7: // reloadCrawlers()
	{
		theCall.releaseInputStream();
		server.reloadCrawlers();
		try {
		    // Nothing is written for a void method, but the result stream must still be opened so
		    // the caller gets a normal return.
		    theCall.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 8: // reloadParsers()
	{
		theCall.releaseInputStream();
		server.reloadParsers();
		try {
		    theCall.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	case 9: // reloadSearchFilters()
	{
		theCall.releaseInputStream();
		server.reloadSearchFilters();
		try {
		    theCall.getResultStream(true);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
		break;
	    }

	// Reached when an explicit opnum passes the interface-hash check but lies outside 0 to 9.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }

    public Operation[] getOperations() {
	// Returns a copy so callers cannot alter the shared static table.
	return operations.clone();
    }



}
