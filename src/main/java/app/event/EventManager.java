package app.event;

/**
 * Listeners are kept per event name, and delivery follows descending priority. Priorities below -1
 * are rejected.
 */
public interface EventManager {
	/**
	 * Adds listener to the event bus, to receive the specified event.
	 * <p>
	 * Note: An equivalent listener cannot be reregistered.
	 *
	 * @param name     The name of the event.
	 * @param priority Priority of listener, higher priority value listener will be invoked prior to lower priority
	 *                 value
	 *                 listener.
	 * @param listener The listener will be receive the event.
	 */
	void subscribe(String name, int priority, Event.EventListener listener);

	/**
	 * Adds listener to the event bus, to receive the specified event.
	 * <p>
	 * Note: An equivalent listener cannot be reregistered.
	 * <p>
	 * The listener is removed after it has received the event once.
	 *
	 * @param name     The name of the event.
	 * @param priority Priority of listener, higher priority value listener will be invoked prior to lower priority
	 *                 value
	 *                 listener.
	 * @param listener The listener will be receive the event.
	 */
	void subscribeSticky(String name, int priority, Event.EventListener listener);

	/**
	 * The entry is matched with ListenerEntry equality, not by listener. To remove by listener
	 * object, EventBus offers removeListener.
	 */
	void unsubscribe(String name, ListenerEntry entry);

	/**
	 * Returns true only if at least one listener was actually invoked.
	 */
	boolean postEvent(Event event);

	boolean hasListeners(String name);

	boolean hasStickyEvent(String eventName);
}
