/*
 * Runs ICarusActivity and checks the order of the engine calls, which are printed as lines such as
 * nativeResize(480, 800) and gathered by EngineOutput. The tests cover the first start, the reload
 * after a pause, window focus, and how multi-touch pointers map to mouse calls.
 */
package game.livezen.aw.chinamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;

import game.livezen.aw.chinamobile.etc.DataManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	/** The README's start: the game launched, the GL thread's part played once, and one touch. */
	@Test
	public void start() {
		// Made before setup so that every engine line from the start is kept; lines() at the end
		// also puts System.err back.
		EngineOutput engine = new EngineOutput();
		ICarusActivity activity = Robolectric.buildActivity(ICarusActivity.class).setup().get();
		AWRenderer renderer = activity.mView.mRenderer;
		// No GL thread runs here, so the surface callbacks are called by hand with null GL
		// objects.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 480, 800);
		renderer.onDrawFrame(null);
		activity.mView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
		activity.mView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 200));

		// nativeInit gets the APK path, then come the settings load, the size, one frame, and the
		// touch as a down and an up.
		assertEquals(Arrays.asList("nativeInit(" + activity.getApplicationInfo().sourceDir + ")",
				"nativeLoadConf()", "nativeResize(480, 800)", "nativeRender()",
				"nativeMouseDown(100, 200)", "nativeMouseUp(100, 200)"), engine.lines());
		assertSame(activity.mView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertNotNull(DataManager.getInstance());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels,
				activity.getSharedPreferences("Icarus", 0).getInt("DevHeight", 0));
	}

	@Test
	public void engineStartsOnceThenReloadsAfterAPause() {
		EngineOutput engine = new EngineOutput();
		ActivityController<ICarusActivity> controller = Robolectric.buildActivity(ICarusActivity.class).setup();
		AWRenderer renderer = controller.get().mView.mRenderer;
		// This first pause comes before any surface, so the engine is not loaded and nStart is
		// left alone. The next surface therefore still calls nativeInit and nativeLoadConf.
		controller.pause().resume();
		renderer.onSurfaceCreated(null, null);
		// Now the engine is loaded, so the pause sets nStart to 1, and the next surface calls
		// nativeReload instead.
		controller.pause().resume();
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 720, 1280);

		assertEquals(Arrays.asList("nativeInit(" + controller.get().getApplicationInfo().sourceDir + ")",
				"nativeLoadConf()", "nativeReload()", "nativeResize(720, 1280)"), engine.lines());
		// Window focus changes reach the renderer's bFocus.
		controller.windowFocusChanged(false);
		assertFalse(renderer.bFocus);
		controller.windowFocusChanged(true);
		assertTrue(renderer.bFocus);
	}

	@Test
	public void touchesReachTheEngineWithTheirPointersPlace() {
		AWView view = Robolectric.buildActivity(ICarusActivity.class).setup().get().mView;
		// Made after setup, so only the touches' lines are kept.
		EngineOutput engine = new EngineOutput();
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
		view.dispatchTouchEvent(touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 1), 10, 20, 30, 40));
		// A move in which no pointer changed place gives no line. The next move shifts pointer 1
		// to (35, 45) and gives one MouseMove for that pointer alone.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 20, 30, 40));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 20, 35, 45));
		// Lifting index 0 sends MouseUp at that pointer's last place, (10, 20).
		view.dispatchTouchEvent(touch(pointer(MotionEvent.ACTION_POINTER_UP, 0), 10, 20, 35, 45));
		// A finger put down again while the other stays takes the first place among the pointers.
		view.dispatchTouchEvent(touch(pointer(MotionEvent.ACTION_POINTER_DOWN, 0), 50, 60, 35, 45));
		view.dispatchTouchEvent(touch(pointer(MotionEvent.ACTION_POINTER_UP, 1), 50, 60, 35, 45));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 60));

		assertEquals(Arrays.asList("nativeMouseDown(10, 20)", "nativeMouseDown(30, 40)",
				"nativeMouseMove(35, 45)", "nativeMouseUp(10, 20)", "nativeMouseDown(50, 60)",
				"nativeMouseUp(35, 45)", "nativeMouseUp(50, 60)"), engine.lines());
	}

	private static int pointer(int action, int index) {
		// Packs the pointer index above the action: index 1 with ACTION_POINTER_DOWN (5) gives 5 |
		// 1 << 8 = 261.
		return action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	}

	/** An event with one pointer for each x, y pair, their ids 0, 1, ... */
	static MotionEvent touch(int action, float... xy) {
		// count is the number of x, y pairs. Ids follow the array order, so a finger put back at
		// index 0 gets id 0 again.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Zero times, state and flags, with x and y precision 1, so the coordinates arrive exactly
		// as given.
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
