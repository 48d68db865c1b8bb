package mn.kaizen.mazaalai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void start() {
		MainActivity main = Screens.launch();
		ListAdapter menu = main.menuList.getAdapter();
		assertEquals(6, menu.getCount());
		assertTrue(main.getDatabasePath("bachgaa").exists());
		System.out.println("MainActivity shows: " + main.searchButton.getText() + " and the menu:");
		for (int i = 0; i < menu.getCount(); i++) {
			System.out.println("  " + i + ": " + menu.getItem(i));
		}
	}
}
