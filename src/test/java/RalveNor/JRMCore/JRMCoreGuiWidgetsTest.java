/*
 * Checks the GUI widgets against the recorded frame. A slider is clicked, dragged and released
 * through the game harness. Each button kind is drawn into game.client.frame, and its texture
 * column, row and colour are read back from the last rect entry.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import unnamed.aut;

public class JRMCoreGuiWidgetsTest extends GameTest {

	/** The texture column and row, and colour, that the button draws itself with. */
	private String drawn(aut b, boolean hovered) {
		// The shared frame is cleared so that only this call's drawing is searched.
		List<String> frame = game.client.frame;
		frame.clear();
		// Passes b.d when hovered and b.d - 1 otherwise, with b.e in both cases.
		b.a(game.client, hovered ? b.d : b.d - 1, b.e);
		String rect = null;
		// A later rect line replaces an earlier one, so the button's final rectangle is the one
		// compared.
		for (String s : frame) { if (s.startsWith("rect")) rect = s; }
		// Keeps the two numbers after uv and everything after colour; for example, a line ending
		// in uv 170 86 size ... colour 1.0,1.0,1.0,1.0 gives 170 86 1.0,1.0,1.0,1.0.
		return rect.replaceAll(".* uv (\\d+ \\d+) size .* colour (.*)", "$1 $2");
	}

	@Test
	public void sliderTakesClicksAndDragsUntilReleased() throws Exception {
		start(false);
		game.press("Data Sheet");
		game.ticks(1);
		// Button 31 is read after the press and one tick; the cast fails if it is not a
		// JRMCoreGuiSlider00.
		JRMCoreGuiSlider00 red = (JRMCoreGuiSlider00) game.client.button(31);
		game.click(31, 64);
		assertEquals(0.5F, red.sliderValue, 0.0F);
		assertTrue(red.dragging);
		game.drag(200);
		assertEquals(1.0F, red.sliderValue, 0.0F);
		game.release();
		assertFalse(red.dragging);
		// After the release, a drag leaves the value at 1.0, so drags move the slider only while
		// dragging is set.
		game.drag(4);
		assertEquals(1.0F, red.sliderValue, 0.0F);
	}

	@Test
	public void buttonsDrawTheirTextureState() throws Exception {
		start(false);
		JRMCoreGuiButtons00 b00 = new JRMCoreGuiButtons00(0, 10, 10, 60, 20, "x");
		assertEquals("170 86 1.0,1.0,1.0,1.0", drawn(b00, true));
		// With h false, the column stays 170 and the row moves from 86 to 46.
		b00.h = false;
		assertEquals("170 46 1.0,1.0,1.0,1.0", drawn(b00, true));
		assertEquals("15 15 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA1(0, 10, 10, ">"), false));
		assertEquals("0 30 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA1(0, 10, 10, "<"), true));
		assertEquals("90 15 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA2(0, 10, 10, "|<"), false));
		assertEquals("50 25 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA2(0, 10, 10, "h^"), true));
		assertEquals("50 126 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA3(0, 10, 10, 10, 3), true));
		assertEquals("30 116 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA3(0, 10, 10, 10, 0), false));
		assertEquals("30 116 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA4(0, 10, 10, 0, 10), false));
		assertEquals("30 126 1.0,1.0,1.0,1.0", drawn(new JRMCoreGuiButtonsA4(0, 10, 10, 0, 10), true));
		// 0xFF0033 splits into the channels 255, 0 and 51, which over 255 give 1.0, 0.0 and 0.2,
		// with alpha 1.0.
		assertEquals("0 2 1.0,0.0,0.2,1.0", drawn(new JRMCoreGuiButtonC(0, 10, 10, 20, 20, "", 0xFF0033), true));
	}
}
