/*
 * Tests Scene directly, with no emulator. Images and orders are added with parallel arrays of item
 * ids and conditions. They are then queried with the held items and a count of how many entries to
 * read. The last test reads Phone's captured console to see addObject's messages.
 */
package sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sollelix.GameEngine.KEY;
import static sollelix.GameEngine.LIGHT;
import static sollelix.GameEngine.MASK;
import static sollelix.Scene.DONT_NEED_OBJECT;
import static sollelix.Scene.NEED_OBJECT;

import org.junit.Test;

/**
 * The rules a scene picks its picture and its orders by, from the items held.
 */
public class SceneTest
{
	@Test
	public void theFirstImageWhoseConditionsHoldIsShown()
	{
		Scene scene = new Scene();
		scene.addImage("need.bin", 2, new int[] {KEY, MASK}, new char[] {NEED_OBJECT, NEED_OBJECT}, "");
		scene.addImage("refuse.bin", 1, new int[] {KEY}, new char[] {DONT_NEED_OBJECT}, null);
		scene.addImage("plain.bin", 0, null, null, "");
		// MASK and KEY are both held, in either order, so the first image, which needs both, is
		// chosen.
		assertEquals("need.bin", scene.getSceneImage(new int[] {MASK, KEY}, 2).getImage());
		// With only KEY held, the first image lacks MASK and the second refuses KEY, so the image
		// without conditions is shown.
		assertEquals("plain.bin", scene.getSceneImage(new int[] {KEY}, 1).getImage());
		// Only the first nbObject entries are held.
		assertEquals("refuse.bin", scene.getSceneImage(new int[] {MASK, KEY}, 1).getImage());
	}

	@Test
	public void onlyTheOrdersWhoseConditionsHoldAreSelected()
	{
		Scene scene = new Scene();
		scene.addOrder(1, 10, '1', 1, new int[] {KEY}, new char[] {NEED_OBJECT});
		scene.addOrder(2, 11, '2', 1, new int[] {KEY}, new char[] {DONT_NEED_OBJECT});
		// 'C' is neither NEED_OBJECT nor DONT_NEED_OBJECT, and this order is selected in neither
		// query below.
		scene.addOrder(3, 12, '3', 1, new int[] {KEY}, new char[] {'C'});
		scene.addOrder(4, 13, '4', 0, null, null);
		// With KEY held, order 1 (needs KEY) and order 4 (no conditions) pass; the slot after the
		// last selected one is null.
		SceneOrder[] orders = scene.getSceneOrder(new int[] {KEY}, 1);
		assertEquals(2, scene.getNbSelectedOrder());
		assertEquals(10, orders[0].getSceneDest());
		assertEquals(13, orders[1].getSceneDest());
		assertNull(orders[2]);
		// With nothing held, the refusing order 2 passes instead of order 1, and the count starts
		// again rather than adding to the earlier 2.
		orders = scene.getSceneOrder(new int[0], 0);
		assertEquals(2, scene.getNbSelectedOrder());
		assertEquals(11, orders[0].getSceneDest());
		assertEquals(13, orders[1].getSceneDest());
	}

	@Test
	public void addObjectReportsADuplicateAndAFullTable()
	{
		Scene scene = new Scene();
		// Empties the captured output so the reads below see only addObject's messages.
		Phone.printed();
		scene.addObject(KEY);
		scene.addObject(KEY);
		assertTrue(Phone.printed().contains("Object is already in table"));
		scene.addObject(MASK);
		// This table takes two items: LIGHT is refused, while KEY and MASK stay at index 0 and 1.
		scene.addObject(LIGHT);
		assertTrue(Phone.printed().contains("No more available space"));
		assertEquals(2, scene.getNbObject());
		assertEquals(MASK, scene.getObject(1));
	}
}
