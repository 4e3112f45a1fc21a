/*
 * Robolectric tests of ClassesActivity. Each test starts a fresh activity whose "title" and
 * "class" extras carry a heading and an HTML page, then drives its views and checks visibility,
 * text, toasts, clipboard and download requests. Several results arrive through tasks posted to
 * the main looper: find counts from FindingWebView and answers from TranslateAPI. So click, type
 * and assertTranslated idle that looper before anything is read.
 */
package com.robot.ddcclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.mannan.translateapi.TranslateAPI;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Config makes every WebView in these tests use FindingWebView, so searching returns real
 * counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClassesActivityTest.FindingWebView.class)
public class ClassesActivityTest {
	
	/**
	 * The page holds "Dewey" three times, which is the count the search test expects, and the
	 * entity and percent sign must reach the WebView unchanged.
	 */
	static final String PAGE = "<h1>000 Computer science &#38; 100% more</h1><p>Dewey Dewey Dewey</p>";
	
	/** Robolectric's WebView finds nothing: this one reports, later, how often the loaded page holds the text. */
	@Implements(WebView.class)
	public static class FindingWebView extends ShadowWebView {
		/**
		 * Set by the activity through setFindListener; findAllAsync calls it later, so a search
		 * before it is set fails when the posted task runs.
		 */
		WebView.FindListener findListener;
		/**
		 * Counts findNext calls; one click on the next button should make it 1.
		 */
		int nexts;
		
		@Implementation
		protected void setFindListener(WebView.FindListener listener) {
			findListener = listener;
		}
		
		@Implementation
		protected void findAllAsync(String find) {
			int count = 0;
			// Scans the last loaded URL, which holds the page's HTML, restarting one past each
			// hit, so "Dewey" in PAGE counts 3 and overlapping hits each count; an empty query
			// ends the loop at once and counts 0.
			for (int at = getLastLoadedUrl().indexOf(find); !find.isEmpty() && at >= 0; at = getLastLoadedUrl().indexOf(find, at + 1)) {
				count++;
			}
			final int total = count;
			// Posting keeps the answer asynchronous, as in a real WebView; it reports match 0 of
			// total with counting done.
			new Handler(Looper.getMainLooper()).post(() -> findListener.onFindResultReceived(0, total, true));
		}
		
		@Implementation
		protected void findNext(boolean forward) {
			nexts++;
		}
	}
	
	private Application app;
	private ClassesActivity activity;
	
	@Before
	public void start() {
		app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(app, ClassesActivity.class).putExtra("title", "Dewey classes").putExtra("class", PAGE);
		// setup() runs the activity through create, start and resume, so its views and listeners
		// exist before any test touches them.
		activity = Robolectric.buildActivity(ClassesActivity.class, intent).setup().get();
	}
	
	/**
	 * The return type is inferred from the caller, so a wrong view type fails with
	 * ClassCastException at the call site.
	 */
	private <T extends View> T view(int id) {
		return activity.findViewById(id);
	}
	
	private void click(int id) {
		view(id).performClick();
		// Idling runs whatever the click posted, such as find results, before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void type(String text) {
		((EditText) view(R.id.edittext1)).setText(text);
		// setText fires the activity's text watcher; idling lets any posted work finish.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void assertShown(int visibility, int... ids) {
		for (int id : ids) {
			// The resource entry name in the message tells which view had the wrong visibility.
			assertEquals(activity.getResources().getResourceEntryName(id), visibility, view(id).getVisibility());
		}
	}
	
	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}
	
	private void assertTranslated(String code, String language) {
		// TranslateAPI posts its answer, so idling must come first; for "fr" the result reads
		// "[fr] good morning" and the heading "Translation | FRENCH".
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[" + code + "] good morning", text(R.id.result));
		assertEquals("Translation | " + language, text(R.id.resultHead));
	}
	
	@Test
	public void opensClassWithTitleAndHtmlAndTogglesHidden() {
		WebView webview = view(R.id.webview1);
		assertEquals("Dewey classes", text(R.id.title));
		// The loaded URL's scheme-specific part must be the page wrapped in html tags after
		// "text/html ,".
		assertEquals("text/html ,<html>" + PAGE + "<html>", Uri.parse(shadowOf(webview).getLastLoadedUrl()).getSchemeSpecificPart());
		assertTrue(webview.getSettings().getJavaScriptEnabled());
		assertTrue(webview.getSettings().getBuiltInZoomControls());
		assertShown(View.GONE, R.id.searchbar, R.id.linear6, R.id.hscroll1, R.id.textview12, R.id.imageview5, R.id.next);
	}
	
	@Test
	public void searchBarFindsCountsAndCloses() {
		click(R.id.query);
		// Query opens the translate panel, and opening the search bar must close it again.
		click(R.id.searchimg);
		assertShown(View.VISIBLE, R.id.searchbar);
		assertShown(View.GONE, R.id.linear6);
		SearchView search = view(R.id.searchview1);
		search.setQuery("Dewey", false);
		// setQuery without submit fires the text listener; idling delivers the posted count of 3.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("3", text(R.id.textview12));
		assertShown(View.VISIBLE, R.id.textview12, R.id.next);
		click(R.id.next);
		assertEquals(1, ((FindingWebView) shadowOf((WebView) view(R.id.webview1))).nexts);
		search.setQuery("", false);
		shadowOf(Looper.getMainLooper()).idle();
		assertShown(View.GONE, R.id.textview12, R.id.next);
		// A second click on the search icon hides the bar again.
		click(R.id.searchimg);
		assertShown(View.GONE, R.id.searchbar);
	}
	
	@Test
	public void translatePanelEchoesTextAndResets() {
		click(R.id.searchimg);
		click(R.id.query);
		assertShown(View.VISIBLE, R.id.linear6);
		assertShown(View.GONE, R.id.searchbar);
		type("good morning");
		assertEquals("good morning", text(R.id.result));
		assertShown(View.VISIBLE, R.id.hscroll1, R.id.imageview5);
		// Emptying the field puts back the "....." placeholder and hides the result row and copy
		// icon.
		type("");
		assertEquals(".....", text(R.id.result));
		assertShown(View.GONE, R.id.hscroll1, R.id.imageview5);
		click(R.id.query);
		assertShown(View.GONE, R.id.linear6);
	}
	
	@Test
	public void chipsTranslateOrToastAnError() {
		// The three arrays line up by index: chip, language code and the heading name shown for
		// it.
		int[] chips = {R.id.textview5, R.id.textview7, R.id.textview8, R.id.textview9, R.id.textview10, R.id.textview11};
		String[] codes = {"fr", "ar", "hi", "es", "pt", "id"};
		String[] names = {"FRENCH", "ARABIC", "HINDI", "SPANISH", "PORTUGUESE", "INDONESIAN"};
		type("good morning");
		for (int i = 0; i < chips.length; i++) {
			view(chips[i]).performClick();
			assertTranslated(codes[i], names[i]);
		}
		// Blank text after trimming makes TranslateAPI call onFailure, and the activity answers
		// with an error toast.
		type("   ");
		click(R.id.textview9);
		assertEquals("Error encountered! ", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void namedListenersWriteResultAndHeading() {
		// Setting the listener after the constructor still works, because the answer is only
		// delivered when the looper runs.
		new TranslateAPI("en", "es", "good morning").setTranslateListener(new SpanishTranslateListener(activity));
		assertTranslated("es", "SPANISH");
		new TranslateAPI("en", "pt", "good morning").setTranslateListener(new PortugueseTranslateListener(activity));
		assertTranslated("pt", "PORTUGUESE");
		// The translation writes only the result and heading; the French chip keeps its label.
		assertEquals("French", text(R.id.textview5));
	}
	
	@Test
	public void copiesResult() {
		type("good morning");
		click(R.id.imageview5);
		ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
		assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied! ", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void downloadIsQueuedAndCompletionToastedOnce() {
		String url = "http://localhost/files/notes.pdf";
		// The cookie is set first so the request can be checked for it.
		CookieManager.getInstance().setCookie(url, "session=1");
		// Calls the WebView's download listener directly, as if a page link had started a
		// download.
		shadowOf((WebView) view(R.id.webview1)).getDownloadListener().onDownloadStart(url, "TestAgent", "attachment; filename=\"notes.pdf\"", "application/pdf", 100);
		ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
		assertEquals(1, downloads.getRequestCount());
		ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
		assertEquals("notes.pdf", request.getTitle().toString());
		// The file name comes from the Content-Disposition header and lands in the Download
		// directory.
		assertTrue(request.getDestination().toString().endsWith("Download/notes.pdf"));
		assertTrue(request.getRequestHeaders().contains(Pair.create("User-Agent", "TestAgent")));
		assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "session=1")));
		assertEquals("Downloading File....", ShadowToast.getTextOfLatestToast());
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Download Complete!", ShadowToast.getTextOfLatestToast());
		// After the completion broadcast no receiver for it is left, so the toast appears once.
		assertTrue(shadowOf(app).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
	}
	
	@Test
	public void bannerContainerShowsOnceAdReceived() {
		// The banner reports a received ad once it is attached to the window, and that makes its
		// container visible.
		assertShown(View.VISIBLE, R.id.bannerlinear);
	}
	
	@Test
	public void backFinishesWithTransition() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back finishes the activity with the fade_in enter animation that animateSplit sets.
		assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void helpers() {
		Set<Integer> seen = new HashSet<>();
		// With 200 draws, the chance that one of 1, 2 or 3 never shows is about 3 × (2/3)^200,
		// which is negligible.
		for (int i = 0; i < 200; i++) {
			seen.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// After checking 0 and 2 and unchecking 0, only position 2 remains, returned as the Double
		// 2.0.
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
		assertEquals(16f, activity.getDip(8), 0f);
	}
}
