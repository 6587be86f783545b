/*
 * Bundles what a card session needs: the transport, the file store, a card link, the session table
 * and one instance of each file command handler. All of these are set once in the constructor and
 * never replaced. The nested enums define the per-entry states and key types that handlers such as
 * FileChallengeCommand read from and write to a SessionEntry. releaseSession marks a session entry
 * closed and, if its connection is still pending, asks the transport to disconnect it.
 */
package com.telmerex.mobile.sdk.session;

import app.ble.TelmerexInterfaceManager;
import app.file.StorageFileManager;
import fileaccess.AuthCommand;
import fileaccess.DeleteCommand;
import fileaccess.ExtendedWriteCommand;
import fileaccess.InfoCommand;
import fileaccess.KeyCommand;
import fileaccess.LockCommand;
import fileaccess.ReadCommand;
import fileaccess.ResetCommand;
import fileaccess.SelectCommand;
import fileaccess.SessionCommand;
import app.fileaccess.WideWriteCommand;
import app.fileaccess.WriteCommand;
import com.telmerex.mobile.sdk.file.FileChallengeCommand;
import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;
import sessions.SessionEntry;
import sessions.SessionTable;
import cardlink.CardLink;

/**
 * CardSession holds the session table, the transport and the handlers for the file commands of a card session.
 */
public class CardSession {

	public final  TelmerexInterfaceManager            transport;
	public final  StorageFileManager      keyStore;
	public final  SessionTable            sessionTable;
	public final  CardLink                cardLink;
	public final  SelectCommand           selectHandler;
	public final  FileChallengeCommand    fileChallenge;
	public final  AuthCommand             authHandler;
	public final  ReadCommand             readHandler;
	public final  ExtendedWriteCommand    writeHandler;
	public final  DeleteCommand           deleteHandler;
	public final  KeyCommand              keyHandler;
	public final  InfoCommand             infoHandler;
	public final  ResetCommand            resetHandler;
	public final  LockCommand             lockHandler;
	public final  SessionCommand          sessionHandler;
	public final  WriteCommand            closeHandler;
	public final  WideWriteCommand        verifyHandler;

	/**
	 * A challenge is accepted from the file-selected state or from any of the three authenticated
	 * states, and it moves the entry to eLC_State_challenged.
	 */
	public enum State2 {
		eLC_State_ready,
		eLC_State_file_selected,
		eLC_State_challenged,
		eLC_State_file_rw_authenticated,
		eLC_State_file_ro_authenticated,
		eLC_State_file_wo_authenticated
	}

	/**
	 * FileChallengeCommand maps key index 0 to RO, 1 to RW and 2 to WO, which is not the order
	 * declared here.
	 */
	public enum KeyType2 {
		eLC_KeyType_Unknown,
		eLC_KeyType_RW,
		eLC_KeyType_RO,
		eLC_KeyType_WO
	}

	/**
	 * Each handler is created once per CardSession, so every entry in the session table shares the
	 * same handler objects.
	 */
	public CardSession (TelmerexInterfaceManager transport,
	                    StorageFileManager keyStore,
	                    CardLink cardLink,
	                    SessionTable sessionTable) {

		this.transport     = transport;
		this.sessionTable  = sessionTable;
		this.cardLink      = cardLink;
		this.keyStore      = keyStore;
		selectHandler     = new SelectCommand ();
		fileChallenge     = new FileChallengeCommand ();
		authHandler       = new AuthCommand ();
		readHandler       = new ReadCommand ();
		writeHandler      = new ExtendedWriteCommand ();
		deleteHandler     = new DeleteCommand ();
		keyHandler        = new KeyCommand ();
		infoHandler       = new InfoCommand ();
		resetHandler      = new ResetCommand ();
		lockHandler       = new LockCommand ();
		sessionHandler    = new SessionCommand ();
		closeHandler      = new WriteCommand ();
		verifyHandler     = new WideWriteCommand ();
	}

	public void releaseSession (long connectionHandle, PluginInterfaceSource source) {
		// The entry is looked up by source alone. When none is found, the call does nothing.
		SessionEntry sessionEntry = sessionTable.find (source);
		if (sessionEntry == null) {
			return;
		}

		sessionEntry.open = false;

		// The disconnect uses the handle and link stored in the entry. Clearing pending afterwards
		// means a second release does not disconnect again.
		if (sessionEntry.pending) {
			transport.disconnect (sessionEntry.connectionHandle, sessionEntry.linkId, source);
			sessionEntry.pending = false;
		}
	}
}
