package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventBusTest {

	/**
	 * A bus of its own rather than the shared instance; JUnit builds a new test object per test,
	 * so no listeners carry over between tests.
	 */
	private final EventBus bus = new EventBus();
	private final List<String> calls = new ArrayList<>();

	private Event.EventListener listener(String name) {
		return e -> calls.add(name);
	}

	@Test
	public void higherPrioritiesRunFirstAndEqualOnesInRegistrationOrder() {
		bus.subscribe("e", 3, listener("a3"));
		bus.subscribe("e", 5, listener("b5"));
		bus.subscribe("e", 3, listener("c3"));
		bus.subscribe("e", -1, listener("d-1"));
		bus.subscribe("e", 4, listener("e4"));
		assertTrue(bus.post("e", null));
		// Priorities 5, 4, 3, 3, -1 run in that order, and the two entries at 3 run in the order
		// they were subscribed.
		assertEquals(Arrays.asList("b5", "e4", "a3", "c3", "d-1"), calls);
	}

	@Test
	public void priorityBelowMinusOneAndASecondRegistrationAreRefused() {
		Event.EventListener a = listener("a");
		// -1 is the lowest priority accepted, so -2 is refused.
		assertFalse(bus.addListener("e", listener("low"), -2, false));
		assertTrue(bus.addListener("e", a, 0, false));
		// The same listener under the same name is refused even with a different priority and
		// sticky flag, so registration is checked by listener, not by entry equality.
		assertFalse(bus.addListener("e", a, 9, true));
		bus.post("e", null);
		assertEquals(Arrays.asList("a"), calls);
		assertFalse(bus.hasListeners("other"));
	}

	@Test
	public void stickyIsRemovedAfterItsFirstEvent() {
		bus.subscribeSticky("e", 0, listener("once"));
		bus.subscribe("e", 0, listener("always"));
		bus.post("e", null);
		bus.post("e", null);
		assertEquals(Arrays.asList("once", "always", "always"), calls);

		// The test reaches the listener map directly, being in the same package.
		bus.listeners.clear();
		bus.subscribeSticky("s", 0, listener("only"));
		bus.post("s", null);
		// Once its only sticky entry has been dropped, the name has no listeners left.
		assertFalse(bus.hasListeners("s"));
	}

	@Test
	public void abortStopsDeliveryToTheRest() {
		bus.subscribe("e", 2, e -> {
			calls.add("first");
			// Aborting stops delivery to lower priorities, but postEvent still answers true
			// because a listener got the event.
			e.abort();
		});
		bus.subscribe("e", 1, listener("second"));
		assertTrue(bus.postEvent(new Event("e", false, "data")));
		assertEquals(Arrays.asList("first"), calls);
	}

	@Test
	public void postAnswersFalseWithNoListener() {
		assertFalse(bus.post("nobody", null));
	}

	@Test
	public void unsubscribeRemovesAnEqualEntryAndRemoveListenerTheListener() {
		Event.EventListener a = listener("a");
		Event.EventListener b = listener("b");
		bus.subscribe("e", 1, a);
		bus.subscribe("e", 2, b);
		// An entry differing only in priority (2 here) or in the sticky flag (next line) is not
		// equal, so neither call removes a.
		bus.unsubscribe("e", new ListenerEntry("e", a, 2, false));
		bus.unsubscribe("e", new ListenerEntry("e", a, 1, true));
		bus.post("e", null);
		// b at priority 2 runs before a at priority 1.
		assertEquals(Arrays.asList("b", "a"), calls);

		// Only an entry equal in every field removes a.
		bus.unsubscribe("e", new ListenerEntry("e", a, 1, false));
		assertTrue(bus.hasListeners("e"));
		bus.removeListener("e", b);
		assertFalse(bus.hasListeners("e"));
		assertFalse(bus.post("e", null));
	}

	@Test
	public void removalsAndStickyRepostsDuringDispatchKeepTheRestInOrder() {
		Event.EventListener[] self = new Event.EventListener[1];
		Event.EventListener c = listener("c");
		// The array lets the lambda refer to itself.
		bus.subscribe("e", 3, self[0] = e -> {
			calls.add("self-removing");
			bus.removeListener("e", self[0]);
		});
		bus.subscribe("e", 2, e -> {
			calls.add("b");
			// c is removed before its turn in this dispatch, so it is skipped at once while d
			// still runs.
			bus.removeListener("e", c);
		});
		bus.subscribe("e", 1, c);
		bus.subscribe("e", 0, listener("d"));
		bus.post("e", null);
		bus.post("e", null);
		// The self-removing listener runs once, and c never runs in either post.
		assertEquals(Arrays.asList("self-removing", "b", "d", "b", "d"), calls);

		bus.listeners.clear();
		calls.clear();
		bus.subscribeSticky("s", 2, e -> {
			calls.add("sticky");
			// The nested post doesn't reach this sticky entry again, and "after" gets both the
			// nested and the outer event.
			bus.post("s", null);
		});
		bus.subscribe("s", 1, listener("after"));
		bus.post("s", null);
		assertEquals(Arrays.asList("sticky", "after", "after"), calls);
	}
}
