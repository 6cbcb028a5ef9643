package app.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>Base on subscribe listener listening mechnism, passing events between different components.</p>
 */
public class EventBus implements EventManager {

	/**
	 * The instance is created lazily without synchronization, so first access should happen on one
	 * thread.
	 */
	public static EventBus instance;

	public Map<String, ArrayList<ListenerEntry>> listeners = new HashMap<>();

	/**
	 * A optional field, can be used for underlying implementation.
	 */
	public Object tag;

	EventBus() {
	}

	public static EventBus getInstance() {
		if (instance == null) {
			instance = new EventBus();
		}
		return instance;
	}

	@Override
	public void subscribe(String eventName, int priority, Event.EventListener listener) {
		addListener(eventName, listener, priority, false);
	}


	@Override
	public void subscribeSticky(String eventName, int priority, Event.EventListener listener) {
		addListener(eventName, listener, priority, true);
	}


	@Override
	public void unsubscribe(String eventName, ListenerEntry listener) {
		// When the last entry is removed, the name's list is dropped, so the map never holds empty
		// lists after this call.
		ArrayList<ListenerEntry> array = listeners.get(eventName);
		if (array == null) {
			return;
		}

		if (array.contains(listener)) {
			array.get(array.indexOf(listener)).removed = true;
			array.remove(listener);
		}

		if (array.size() == 0) {
			listeners.remove(eventName);
		}
	}


	@Override
	public boolean postEvent(Event event) {
		return dispatchEvent(event);
	}


	@Override
	public boolean hasStickyEvent(String eventName) {
		return false;
	}


	boolean addListener(String listenerName, Event.EventListener listener, int priority, boolean sticky) {
		// The value -1 is still allowed; only values below it are refused.
		if (priority < -1) {//比对优先级
			return false;
		}
		ArrayList<ListenerEntry> l = listeners.get(listenerName);
		//如果不存在，就把该事件本身，放入到一个空的数组里面
		if (l == null) {
			l = new ArrayList<>();
			listeners.put(listenerName, l);
		}

		int insertLoc = -1;//插入位置

		int len = l.size();
		for (int i = 0; i < len; i++) {
			ListenerEntry li = l.get(i);
			//同一个监听不能重复注册
			if (li.listener == listener) {
				return false;
			}

			// The new entry goes before the first entry with strictly lower priority. Equal
			// priorities keep registration order. For example, priorities [5, 3, 3] plus a new 3
			// gives [5, 3, 3, 3new].
			if (insertLoc == -1 && li.priority < priority) {
				insertLoc = i;
			}
		}

		ListenerEntry listenerEntry = new ListenerEntry(listenerName, listener, priority, sticky);
		if (insertLoc != -1) {
			l.add(insertLoc, listenerEntry);
		} else {
			l.add(listenerEntry);
		}
		return true;
	}


	public boolean post(String eventName, Object data) {
		return dispatchEvent(new Event(eventName, false, data));
	}

	boolean dispatchEvent(Event event) {
		ArrayList<ListenerEntry> array = listeners.get(event.name);//获取事件对应的监听者
		if (array == null) {//不存在对应事件的监听者
			return false;
		}
		boolean handled = false;
		// The entries are read from a copy taken now, so entries appended during dispatch are not
		// called for this event, and entries removed during it do not shift the ones still to come.
		ArrayList<ListenerEntry> dispatchList = new ArrayList<>(array);
		int len = dispatchList.size();
		if (len == 0) {//不存在对应事件的监听者
			return false;
		}
		for (int j = 0; j < len; j++) {
			ListenerEntry entry = dispatchList.get(j);//监听者
			if (entry.removed) {
				continue;
			}
			// A sticky entry is marked before its listener runs. It is therefore removed even if
			// the listener posts the same event again.
			if (entry.sticky) {
				entry.removed = true;
			}
			//通知接口事件被触发
			if (entry.listener != null) {
				entry.listener.onEvent(event);
				handled = true;
			}
			//被停止
			if (event.aborted) {
				break;
			}
		}

		// Entries marked during the dispatch are dropped from the list after the loop.
		Iterator<ListenerEntry> iter = array.iterator();
		while (iter.hasNext()) {
			ListenerEntry entry = iter.next();
			if (entry.removed) {
				iter.remove();
			}
		}

		// The name's list is dropped when it becomes empty, matching unsubscribe and
		// removeListener.
		if (array.size() == 0) {
			listeners.remove(event.name);
		}
		return handled;
	}

	/**
	 * Removes every entry whose listener is this exact object, compared by identity.
	 */
	public void removeListener(String eventName, Event.EventListener listener) {
		ArrayList<ListenerEntry> array = listeners.get(eventName);//获取事件对应的监听者
		if (array == null) {
			return;
		}
		Iterator<ListenerEntry> i = array.iterator();
		while (i.hasNext()) {
			ListenerEntry candidate = i.next();
			if (candidate.listener == listener) {
				candidate.removed = true;
				i.remove();
			}
		}

		if (array.size() == 0) {
			listeners.remove(eventName);
		}
	}

	@Override
	public boolean hasListeners(String eventName) {
		return listeners.containsKey(eventName);
	}
}
