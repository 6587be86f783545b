/*
 * Answers a file challenge request for one session entry. It checks the request bytes, the entry's
 * state, the key index and the session timeout, then takes one of the selected file's three keys.
 * The entry's channel is reset, given the key type and asked for an encrypted challenge, and the
 * entry then moves to the challenged state. On success the reply is a length byte, a 0xF0 marker,
 * a zero status and the challenge bytes. On any failure the same header carries a status code and
 * is thrown inside a ResponseStatusException instead of returned.
 */
package com.telmerex.mobile.sdk.file;

import app.error.FileId;
import app.file.StorageFile;
import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;
import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;
import sessions.SessionEntry;
import sessions.SessionTable;

import java.io.ByteArrayOutputStream;

public class FileChallengeCommand extends BaseFileCommand {

	// answers a file challenge request with a challenge encrypted under the requested file key

	public byte[] processChallenge (byte[] command, StorageFileManager fileManager, SessionTable sessionTable,
	                                SessionEntry sessionEntry)
	throws ResponseStatusException {

		int         offset;
		byte []     response;
		int         result     = 0x01;
		int         challLen;
		byte        keyIndex;
		FileId fileId;
		KeyType2 keyType;
		StorageFile file;
		byte[]      key;

		ByteArrayOutputStream resp = new ByteArrayOutputStream (2 + 1);

		offset = 0;
		// Unsigned value of the first request byte, so a byte of 0xFF gives 255, not -1.
		challLen = (int) command [offset] & 0x00FF;

		try {
			checkSequenceNumber (2, challLen, command.length);

			State2 state = sessionEntry.getState ();
			if ((state != State2.eLC_State_file_selected) &&
			    (state != State2.eLC_State_file_rw_authenticated) &&
			    (state != State2.eLC_State_file_wo_authenticated) &&
			    (state != State2.eLC_State_file_ro_authenticated)) {
				throw new ResponseStatusException ((byte) 4);
			}

			// The cast undoes the mask, so bytes 0x80 to 0xFF become negative; they pass the check
			// below and end in the switch default with status 3.
			keyIndex = (byte) (command [2] & 0x00FF);

			// check for valid index value
			if (keyIndex > 2) {
				throw new ResponseStatusException ((byte) 3);
			}

			if (!sessionTable.isWithinTimeout (sessionEntry, 1.5)) {
				throw new ResponseStatusException ((byte) -128);
			}

			// fetch the properties of the selected file
			fileId = sessionEntry.getFileId ();
			if (fileId == null) {
				throw new ResponseStatusException ((byte) 1);
			}

			file = fileManager.getFile (fileId, false);

			// pick the key for the requested key index
			switch (keyIndex) {
			case 0:
				keyType = KeyType2.eLC_KeyType_RO;
				// Each key array is cloned, so the channel receives its own copy rather than the
				// file's array.
				key     = file.keyRO.clone ();
				break;
			case 1:
				keyType = KeyType2.eLC_KeyType_RW;
				key     = file.keyRW.clone ();
				break;
			case 2:
				keyType = KeyType2.eLC_KeyType_WO;
				key     = file.keyWO.clone ();
				break;
			default:
				throw new ResponseStatusException ((byte) 3);
			}

			// reset previous channel status
			sessionEntry.resetChannel ();
			if (sessionEntry.getChannel () == null) {
				throw new ResponseStatusException ((byte) 1);

			}

			// The key type is stored before the challenge is made, so it is already changed even
			// if setChallenge fails.
			sessionEntry.setKeyType (keyType);

			// set new challenge and state
			response = sessionEntry.getChannel ().setChallenge (key);

			sessionEntry.setState (State2.eLC_State_challenged);

			// result code
			resp.write (response.length + 2);
			resp.write (-16);
			resp.write (0);

			resp.write (response);

			response = resp.toByteArray ();
		} catch (Exception e) {
			// Any other exception keeps the default status 1. A status of -128 is written as the
			// byte 0x80.
			if (e instanceof ResponseStatusException) {
				// report the status code of the failed step
				result = ((ResponseStatusException) e).statusCode;
			}

			// result code
			resp.write (2);
			resp.write (-16);
			resp.write (result);

			throw new ResponseStatusException ((byte) -16, (byte) result, resp.toByteArray ());
		}

		return response;
	}
}
