/*
 * Test helpers shared by the view tests. Everything runs on the Robolectric main looper, so
 * results that background work posts back to the main thread appear only while launch, await or
 * the looper calls let it run. A test normally calls launch, then clickRow or a button click, then
 * next to open the started screen, and await or awaitRows to wait for its list.
 */
package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import mn.kaizen.mazaalai.R;

/** Starts screens as the app does and waits on the main looper for their background work. */
class Screens {

	/** Launches Splash, lets its delay pass and opens MainActivity once its menu shows. */
	static MainActivity launch() {
		// setup drives Splash through its lifecycle, which posts the delayed runnable.
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// The clock is advanced by the 2 s that Splash posts its runnable for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		MainActivity main = next(splash, MainActivity.class);
		// The menu turns visible only after the load and animation tasks have run, so the menu is
		// waited on before any test uses it.
		await(() -> main.menuList.getVisibility() == View.VISIBLE);
		return main;
	}

	/** Opens the activity that `from` started last, checking that it is of the given class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity consumes the intent, so calling next twice for one start finds
		// null and fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The started intent is passed on, so the new screen reads the same extras the app set.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The texts of a list's rows as the user sees them. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		// A null adapter gives an empty list, and the adapter is read again on each pass.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			// The rows are fresh views from the adapter rather than on-screen children, so this
			// works without layout.
			View row = list.getAdapter().getView(i, null, list);
			// Every row layout must contain an item_text_id TextView, or the cast fails.
			rows.add(((TextView) row.findViewById(R.id.item_text_id)).getText().toString());
		}
		return rows;
	}

	static void awaitRows(ListView list, String... rows) {
		// The rows must match the given texts exactly and in order; one extra row keeps the wait
		// going.
		await(() -> rows(list).equals(Arrays.asList(rows)));
	}

	static void clickRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		// The list's item-click listener gets a fresh row view, carrying whatever tag the adapter
		// sets.
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void await(BooleanSupplier condition) {
		// 1000 passes of 10 ms bound the wait at about ten seconds.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// Checked once more, so a timeout fails the test instead of passing quietly.
		assertTrue(condition.getAsBoolean());
	}
}
