/*
 * Wraps a MessagesStorage instance and ten collections captured at construction so that a batch of
 * updates can be processed later on whichever thread runs it. run() passes all eleven references,
 * in constructor order, to the static MessagesStorage.processUpdates. No copies are made, so that
 * call sees whatever the creator changed in the collections before the task ran.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.telegram.messenger.MessagesStorage;

public final class MessageStorageTask implements Runnable {
	public final MessagesStorage storage;
	public final EntityCollection users;
	public final EntityCollection chats;
	public final ArrayList messages;
	public final ArrayList pendingMessages;
	public final ArrayList deletedIds;
	public final SparseArray dialogIdsByDate;
	public final ArrayList sentIds;
	public final HashMap messageMap;
	public final HashMap dialogMap;
	public final HashSet seenIds;

	public MessageStorageTask(final MessagesStorage storage, final EntityCollection users, final EntityCollection chats, final ArrayList messages, final ArrayList pendingMessages, final ArrayList deletedIds, final SparseArray dialogIdsByDate, final ArrayList sentIds, final HashMap messageMap, final HashMap dialogMap, final HashSet seenIds) {
		this.storage = storage;
		this.users = users;
		this.chats = chats;
		this.messages = messages;
		this.pendingMessages = pendingMessages;
		this.deletedIds = deletedIds;
		this.dialogIdsByDate = dialogIdsByDate;
		this.sentIds = sentIds;
		this.messageMap = messageMap;
		this.dialogMap = dialogMap;
		this.seenIds = seenIds;
	}

	@Override
	public final void run() {
		// Several parameters share the raw ArrayList or HashMap type, so a swapped argument here
		// would still compile but would hand processUpdates the wrong collection; the order must
		// match its parameter list exactly.
		MessagesStorage.processUpdates(this.storage, this.users, this.chats, this.messages, this.pendingMessages, this.deletedIds, this.dialogIdsByDate, this.sentIds, this.messageMap, this.dialogMap, this.seenIds);
	}
}
