/*
 * Draws through RenderJRMC and ModelKiExplosion and counts the box lines they leave in
 * game.client.frame. The entity's name key picks the texture path, and the model draws 60 boxes at
 * the scale passed to renderModel.
 */
package RalveNor.JRMCore.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RalveNor.JRMCore.GameTest;

import java.util.List;

import org.junit.Test;

import unnamed.of;

public class RenderJRMCTest extends GameTest {

	/**
	 * Counts the frame lines that start with box and contain the given text, such as scale 0.0625.
	 */
	private int boxes(String with) {
		int n = 0;
		for (String s : game.client.frame) { if (s.startsWith("box") && s.contains(with)) n++; }
		return n;
	}

	@Test
	public void npcTextureAndDrawingThroughTheLivingRenderer() throws Exception {
		start(true);
		// This anonymous of returns a Goku name key from an(), which gives the path
		// jinryuudragonbc:npcs/Goku.png.
		of npc = new of(game.server.world) {
			@Override
			public String an() { return "entity.RalveNor_DragonBlockC.Goku.name"; }
		};
		RenderJRMC render = new RenderJRMC(new ModelKiExplosion(), 0.5F);
		assertEquals("jinryuudragonbc:npcs/Goku.png", render.a(npc).toString());
		game.client.frame.clear();
		render.a(npc, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		assertEquals("jinryuudragonbc:npcs/Goku.png", game.client.N.bound);
		assertEquals(60, boxes("scale 0.0625"));
	}

	@Test
	public void kiExplosionSizesPart47FromTheScaleAndRendersItsChildren() throws Exception {
		start(false);
		game.client.frame.clear();
		new ModelKiExplosion().renderModel(null, 0.0F, 0.0F, 1.5F, 0.5F);
		List<String> frame = game.client.frame;
		// All 60 boxes carry the scale 1.5 passed in; the first box is the only one whose angles
		// are not 0.0.
		assertEquals(60, boxes("scale 1.5"));
		assertTrue(frame.get(0).contains("size 1 24 5 uv 96 57 angles 2.5 2.5 2.5"));
		assertEquals(59, boxes("angles 0.0 0.0 0.0"));
	}
}
