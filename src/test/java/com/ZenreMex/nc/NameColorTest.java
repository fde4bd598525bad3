/*
 * Drives the plug-in through StandInServer with two players, Steve holding namecolor.aqua and
 * namecolor.darkaqua and Alex holding namecolor.dark_aqua, and checks the exact lines printed for
 * replies and chat.
 */
package com.ZenreMex.nc;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import standin.StandInServer;

public class NameColorTest {
	/**
	 * Collects every printed line across all typed lines; JUnit makes a new instance for each
	 * test, so each test starts with an empty list.
	 */
	private final List<String> out = new ArrayList<>();

	// Loads the plug-in through plugin.yml as the server does, types the lines and returns what was printed.
	private List<String> type(String... lines) throws Exception {
		StandInServer server = new StandInServer(getClass().getClassLoader(), out::add, "Steve=namecolor.aqua,namecolor.darkaqua", "Alex=namecolor.dark_aqua");
		for (String line : lines) {
			server.run(line);
		}
		return out;
	}

	@Test
	public void playerWithPermissionSetsColor() throws Exception {
		// Setting the colour wraps the display name in the code and a reset, so the following chat
		// line shows §bSteve§r.
		assertEquals(List.of("[Steve] §aSet your Name Color to §baqua", "<§bSteve§r> hi"), type("Steve /namecolor aqua", "Steve hi"));
	}

	@Test
	public void noColorAsksForOne() throws Exception {
		assertEquals(List.of("[Steve] §cPlease specify a color!"), type("Steve /namecolor"));
	}

	@Test
	public void consoleIsRefused() throws Exception {
		assertEquals(List.of("[console] §cThis plugin is for players only!"), type("console /namecolor aqua"));
	}

	@Test
	public void noPermissionUnknownColorOtherCaseOrExtraWordChangeNothing() throws Exception {
		// Only the two chat lines are expected, so each of these four commands must print nothing
		// and leave both names plain.
		assertEquals(List.of("<Steve> hi", "<Alex> hi"), type("Alex /namecolor aqua", "Steve /namecolor purple", "Steve /namecolor Aqua", "Steve /namecolor aqua extra", "Steve hi", "Alex hi"));
	}

	@Test
	public void underscoreColorNeedsNodeWithoutIt() throws Exception {
		// Steve holds namecolor.darkaqua and gets dark aqua, while Alex, holding only
		// namecolor.dark_aqua, gets no reply and keeps a plain name.
		assertEquals(List.of("[Steve] §aSet your Name Color to §3dark aqua", "<§3Steve§r> hi", "<Alex> hi"), type("Steve /namecolor dark_aqua", "Alex /namecolor dark_aqua", "Steve hi", "Alex hi"));
	}
}
