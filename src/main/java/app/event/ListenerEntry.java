package app.event;

import java.util.Objects;

/**
 * One subscription of a listener under an event name. Two entries are equal when their name,
 * listener, priority and sticky flag are equal, so unsubscribe can be given a newly built entry.
 */
public class ListenerEntry {
	/**
	 * The event name this entry is registered under.
	 */
	public final String name;
	public final Event.EventListener listener;
	public final int priority;
	public final boolean sticky;

	/**
	 * Set by the bus when a sticky entry has received its event, the entry being dropped after the
	 * dispatch, or when the entry is unsubscribed or removed, so a dispatch under way skips it.
	 */
	public boolean removed = false;

	public ListenerEntry(String name, Event.EventListener listener, int priority, boolean sticky) {
		this.name = name;
		this.listener = listener;
		this.priority = priority;
		this.sticky = sticky;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ListenerEntry)) {
			return false;
		}
		ListenerEntry other = (ListenerEntry) o;
		// The listener is compared by identity, so two lambdas with the same body make two
		// different entries.
		return priority == other.priority && sticky == other.sticky
				&& Objects.equals(name, other.name) && listener == other.listener;
	}

	@Override
	public int hashCode() {
		// The identity hash matches the identity comparison in equals, so equal entries always
		// hash alike.
		return Objects.hash(name, System.identityHashCode(listener), priority, sticky);
	}
}
