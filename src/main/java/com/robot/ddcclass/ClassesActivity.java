/*
 * Shows one class page, taken as HTML from the launching intent's "class" extra, in a WebView,
 * under a toolbar that toggles a find-in-page bar and a translation panel. The fields searchopen
 * and tran track those two panels, and each toolbar button closes the other panel, so at most one
 * is open. Find results come back through the FindListener into totalitem and the count label. In
 * the translation panel, result mirrors the typed text until a language button replaces it with a
 * translation, and the copy icon copies whatever result shows. Downloads started from the page go
 * to DownloadManager, and their completion receivers are kept in downloadReceivers until
 * onDestroy; onCreate must run initialize before initializeLogic, which uses the views and the ad
 * listener that initialize sets up.
 */
package com.robot.ddcclass;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mannan.translateapi.TranslateAPI;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.Random;

public class ClassesActivity extends AppCompatActivity {
	
	private double searchopen = 0;
	private String text = "";
	private String lang = "";
	/**
	 * 0/1 toggle for the linear6 panel: 0 means hidden, 1 means shown; the search button resets it
	 * to 0 when it hides the panel.
	 */
	private double tran = 0;
	/**
	 * Latest match count from the FindListener, kept as a double and cast to long for display.
	 */
	private double totalitem = 0;
	private boolean searchbool = false;
	
	private ArrayList<String> languages = new ArrayList<>();
	/**
	 * Completion receivers still registered; each removes itself when it fires, so onDestroy
	 * unregisters only the ones that never fired.
	 */
	private ArrayList<BroadcastReceiver> downloadReceivers = new ArrayList<>();
	
	private LinearLayout linear10;
	private LinearLayout linear5;
	private LinearLayout tab;
	private LinearLayout searchbar;
	private LinearLayout linear6;
	private ImageView imageview4;
	private TextView title;
	private ImageView query;
	private ImageView searchimg;
	private SearchView searchview1;
	private ImageView next;
	private TextView textview12;
	private TextView translate;
	private LinearLayout linear7;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear8;
	private EditText edittext1;
	private LinearLayout linear9;
	TextView textview5;
	private TextView textview7;
	private TextView textview8;
	private TextView textview9;
	private TextView textview10;
	private TextView textview11;
	private LinearLayout linear11;
	/**
	 * Package-private so same-package listeners such as PortugueseTranslateListener can write into
	 * it; it holds the typed text, a translation or the "....." placeholder.
	 */
	TextView result;
	TextView resultHead;
	private ImageView imageview5;
	private AdView adview1;
	private WebView webview1;
	private LinearLayout bannerlinear;
	private InterstitialAd inters;
	private AdListener _inters_ad_listener;
	
	private TranslateAPI trans; 
	
	private Intent intent = new Intent();
	private SharedPreferences data;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.classes);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		tab = (LinearLayout) findViewById(R.id.tab);
		searchbar = (LinearLayout) findViewById(R.id.searchbar);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		title = (TextView) findViewById(R.id.title);
		query = (ImageView) findViewById(R.id.query);
		searchimg = (ImageView) findViewById(R.id.searchimg);
		searchview1 = (SearchView) findViewById(R.id.searchview1);
		next = (ImageView) findViewById(R.id.next);
		textview12 = (TextView) findViewById(R.id.textview12);
		translate = (TextView) findViewById(R.id.translate);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		textview5 = (TextView) findViewById(R.id.textview5);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		textview10 = (TextView) findViewById(R.id.textview10);
		textview11 = (TextView) findViewById(R.id.textview11);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		result = (TextView) findViewById(R.id.result);
		resultHead = (TextView) findViewById(R.id.resultHead);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		adview1 = (AdView) findViewById(R.id.adview1);
		webview1 = (WebView) findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		bannerlinear = (LinearLayout) findViewById(R.id.bannerlinear);
		// Preferences opened under the name "new" in private mode.
		data = getSharedPreferences("new", Activity.MODE_PRIVATE);
		
		query.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Closing the search bar first keeps the two panels from being open at once; its
				// highlights are cleared at the same time.
				if (searchopen == 1) {
					searchbar.setVisibility(View.GONE);
					webview1.clearMatches();
					searchopen = 0;
				}
				// tran flips 0 to 1 or 1 to 0, so repeated taps alternate the panel between shown
				// and hidden.
				if (tran == 0) {
					linear6.setVisibility(View.VISIBLE);
					tran++;
				}
				else {
					linear6.setVisibility(View.GONE);
					tran = 0;
				}
				// Animates the visibility changes inside linear10 over 200 ms.
				_TransitionManager(linear10, 200);
			}
		});
		
		searchimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// searchopen is a 0/1 toggle for the search bar; closing the bar also clears
				// highlighted matches in the page.
				if (searchopen == 0) {
					searchopen++;
					searchbar.setVisibility(View.VISIBLE);
					searchview1.requestFocus();
				}
				else {
					searchbar.setVisibility(View.GONE);
					webview1.clearMatches();
					searchopen = 0;
				}
				// Hides the translation panel if it was open, the mirror of the query button
				// closing the search bar.
				if (tran == 1) {
					linear6.setVisibility(View.GONE);
					tran = 0;
				}
				_TransitionManager(linear10, 200);
			}
		});
		
		searchview1.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String _query) {
				// Returning true marks the submit as handled, so the SearchView takes no default
				// action; matches are already found while typing.
				return true;
			}
			@Override
			public boolean onQueryTextChange(String _newText) {
				// With an empty query, the count label and the next-match button are hidden, since
				// there is nothing to step through.
				if (_newText.length() > 0) {
					textview12.setVisibility(View.VISIBLE);
					next.setVisibility(View.VISIBLE);
				}
				else {
					next.setVisibility(View.GONE);
					textview12.setVisibility(View.GONE);
				}
				// Finding is asynchronous: the number shown below is the one stored by the previous
				// find until the FindListener shows the match count for this text.
				webview1.findAllAsync(_newText);
				webview1.findFocus();
				textview12.setText(String.valueOf((long)(totalitem)));
				return true;
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Passing true steps forward to the next match of the current find.
				webview1.findNext(true);
			}
		});
		
		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String _charSeq_str = _charSeq.toString();
				// Non-empty input is mirrored straight into result, so before a language is picked
				// result shows the raw text; clearing the field restores "....." and hides the
				// language row and the copy icon.
				if (_charSeq_str.length() > 0) {
					textview5.setVisibility(View.VISIBLE);
					result.setText(_charSeq_str);
					hscroll1.setVisibility(View.VISIBLE);
					imageview5.setVisibility(View.VISIBLE);
				}
				else {
					textview5.setVisibility(View.GONE);
					result.setText(".....");
					hscroll1.setVisibility(View.GONE);
					imageview5.setVisibility(View.GONE);
				}
				// Animates the panel over 200 ms as the language row and copy icon appear or
				// disappear.
				_TransitionManager(linear5, 200);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
			}
			
			@Override
			public void afterTextChanged(Editable _charSeq) {
				
			}
		});
		
		textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new TranslateAPI is built on each tap from the field's text at that moment,
				// always with English as the source; on success the translation overwrites the
				// mirrored input in result.
				TranslateAPI trans = new TranslateAPI("en","fr", edittext1.getText().toString());
				trans.setTranslateListener(new TranslateAPI.TranslateListener() {
					@Override
					public void onSuccess(String _translatedText) {
						result.setText(_translatedText);
						resultHead.setText("Translation | FRENCH");
					}
					
					@Override
					public void onFailure(String _errorText) {
						// The failure text from the translator is not shown, only a generic
						// message.
						SketchwareUtil.showMessage(getApplicationContext(), "Error encountered! ");
					}
				});
			}
		});
		
		textview7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as the French button, with target "ar" and an Arabic label.
				TranslateAPI trans = new TranslateAPI("en","ar", edittext1.getText().toString());
				trans.setTranslateListener(new TranslateAPI.TranslateListener() {
					@Override
					public void onSuccess(String _translatedText) {
						result.setText(_translatedText);
						resultHead.setText("Translation | ARABIC");
					}
					
					@Override
					public void onFailure(String _errorText) {
						SketchwareUtil.showMessage(getApplicationContext(), "Error encountered! ");
					}
				});
			}
		});
		
		textview8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as the French button, with target "hi" and a Hindi label.
				TranslateAPI trans = new TranslateAPI("en","hi", edittext1.getText().toString());
				trans.setTranslateListener(new TranslateAPI.TranslateListener() {
					@Override
					public void onSuccess(String _translatedText) {
						result.setText(_translatedText);
						resultHead.setText("Translation | HINDI");
					}
					
					@Override
					public void onFailure(String _errorText) {
						SketchwareUtil.showMessage(getApplicationContext(), "Error encountered! ");
					}
				});
			}
		});
		
		textview9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as the French button, with target "es" and a Spanish label.
				TranslateAPI trans = new TranslateAPI("en", "es", edittext1.getText().toString());
				trans.setTranslateListener(new TranslateAPI.TranslateListener() {
					@Override
					public void onSuccess(String _translatedText) {
						result.setText(_translatedText);
						resultHead.setText("Translation | SPANISH");
					}
					
					@Override
					public void onFailure(String _errorText) {
						SketchwareUtil.showMessage(getApplicationContext(), "Error encountered! ");
					}
				});
			}
		});
		
		textview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as the French button, with target "pt" and a Portuguese label.
				TranslateAPI trans = new TranslateAPI("en", "pt", edittext1.getText().toString());
				trans.setTranslateListener(new TranslateAPI.TranslateListener() {
					@Override
					public void onSuccess(String _translatedText) {
						result.setText(_translatedText);
						resultHead.setText("Translation | PORTUGUESE");
					}
					
					@Override
					public void onFailure(String _errorText) {
						SketchwareUtil.showMessage(getApplicationContext(), "Error encountered! ");
					}
				});
			}
		});
		
		textview11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as the French button, with target "id" and an Indonesian label.
				TranslateAPI trans = new TranslateAPI("en","id", edittext1.getText().toString());
				trans.setTranslateListener(new TranslateAPI.TranslateListener() {
					@Override
					public void onSuccess(String _translatedText) {
						result.setText(_translatedText);
						resultHead.setText("Translation | INDONESIAN");
					}
					
					@Override
					public void onFailure(String _errorText) {
						SketchwareUtil.showMessage(getApplicationContext(), "Error encountered! ");
					}
				});
			}
		});
		
		// Copies whatever result currently shows, either the raw input or the last translation.
		// The icon is hidden while the input is empty, so the "....." placeholder cannot be copied
		// through it.
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", result.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Copied! ");
			}
		});
		
		webview1.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
			}
		});
		
		webview1.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				// The page's cookies for this URL and the WebView's user agent are sent along, so
				// the server sees the same session as the page that started the download.
				DownloadManager.Request dmr = new DownloadManager.Request(Uri.parse(url));
				dmr.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
				dmr.addRequestHeader("User-Agent", userAgent);
				dmr.setDescription("Downloading file...");
				// The same guessed name, built from the URL, the Content-Disposition header and
				// the MIME type, is used both as the notification title and as the file name in
				// the public Downloads folder.
				dmr.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
				dmr.allowScanningByMediaScanner();
				// The notification stays visible while downloading and after the download
				// completes.
				dmr.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
				dmr.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
				DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
				dm.enqueue(dmr);
				showMessage("Downloading File....");
				// Listens for the next download-complete broadcast from any download and
				// unregisters itself after the first one, or when the activity is destroyed, so each
				// started download registers one receiver.
				BroadcastReceiver onComplete = new BroadcastReceiver(){
					public void onReceive(Context ctxt, Intent intent) {
						 showMessage("Download Complete!");
						unregisterReceiver(this);
						// Removing it here keeps onDestroy from unregistering it a second time,
						// which would throw IllegalArgumentException.
						downloadReceivers.remove(this);
					}
				};
				registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
				downloadReceivers.add(onComplete);
			}
		});
		// Setting any WebViewClient keeps link navigation inside webview1 rather than handing URLs
		// to another app; both overrides only call super.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				super.onPageStarted(_param1, _param2, _param3);
			}
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
		});
		// Every callback is empty, so the interstitial's load, failure, open and close events have
		// no effect on this screen.
		_inters_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			
			@Override
			public void onAdFailedToLoad(int _param1) {
			}
			
			@Override
			public void onAdOpened() {
			}
			
			@Override
			public void onAdClosed() {
			}
		};
	}
	
	private void initializeLogic() {
		
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		// The banner container stays hidden until an ad is received, so no empty strip shows when
		// none arrives.
		bannerlinear.setVisibility(View.GONE);
		Banner mBanner = new Banner(this);
		 mBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,  ViewGroup.LayoutParams.WRAP_CONTENT));
		 bannerlinear.addView( mBanner);
		mBanner.setBannerListener(new BannerListener() {
		@Override
		public void onReceiveAd(View view) {
		bannerlinear.setVisibility(View.VISIBLE);
		}
		@Override
		public void onFailedToReceiveAd(View view) {
		
		}
		@Override
		public void onClick(View view) {
		
		 }
		@Override
		 public void onImpression(View view) {
		
		 }
		});
		// The interstitial is requested once per activity instance here; onBackPressed may show
		// it.
		inters = new InterstitialAd(getApplicationContext());  
		 inters.setAdListener(_inters_ad_listener);
		inters.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		 inters.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		// The toolbar title comes from the "title" extra.
		title.setText(getIntent().getStringExtra("title"));
		// The "class" extra is loaded as inline HTML through a data URL, percent-encoded so that a
		// '#' or '%' in it stays part of the page; if the extra is absent, concat on null throws
		// NullPointerException and the activity fails to start.
		webview1.loadUrl("data:text/html ,".concat(Uri.encode("<html>".concat(getIntent().getStringExtra("class").concat("<html>")))));
		webview1.getSettings().setBuiltInZoomControls(true);
		// Pinch zoom stays available while the on-screen zoom buttons are hidden.
		webview1.getSettings().setDisplayZoomControls(false);
		// The anonymous GradientDrawable subclass adds getIns, which sets the corner radius in
		// pixels and the fill colour and returns itself, so the shape can be built inside one
		// expression: here a radius of 5 and opaque white.
		searchbar.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(5, 0xffffffff));
		linear6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(5, 0xffffffff));
		// Elevations are in pixels: the tab bar at 5 sits above these panels at 3 and linear7 at
		// 2.
		searchbar.setElevation(3);
		linear6.setElevation(3);
		linear7.setElevation(2);
		// Everything toggled by the toolbar and the input starts hidden, which matches searchopen
		// and tran starting at 0.
		searchbar.setVisibility(View.GONE);
		linear6.setVisibility(View.GONE);
		hscroll1.setVisibility(View.GONE);
		textview12.setVisibility(View.GONE);
		imageview5.setVisibility(View.GONE);
		next.setVisibility(View.GONE);
		tab.setElevation(5);
		// A radius of 100 px is more than half the height of a typical chip, so the language
		// buttons get fully rounded pill ends on a light grey fill.
		textview5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(100, 0xffe0e0e0));
		textview7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(100, 0xffe0e0e0));
		textview8.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(100, 0xffe0e0e0));
		textview9.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(100, 0xffe0e0e0));
		textview10.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(100, 0xffe0e0e0));
		textview11.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(100, 0xffe0e0e0));
		// This can be called several times for one find as counting proceeds; each call overwrites
		// the shown count.
		webview1.setFindListener(new WebView.FindListener() {
			@Override
			public void onFindResultReceived(int _activeMatchOrdinal, int _numberOfMatches, boolean _isDoneCounting) {
				// The match count is stored and shown beside the search field.
				totalitem = _numberOfMatches;
				// The long cast turns a count such as 3.0 into "3" instead of "3.0".
				textview12.setText(String.valueOf((long)(totalitem)));
				searchbool = _isDoneCounting;
			}
		});
		// Top corners get a 15 px radius and the bottom corners stay square, with a white fill,
		// zero-width stroke and 3 px elevation.
		_roundedCorners(linear5, 15, 15, 0, 0, "#ffffff", 0, "#ffffff", 3, "");
		hscroll1.setHorizontalScrollBarEnabled(false);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the screen becomes visible, so the banner is requested again on
		// every return to this activity, and the random full-screen ad check is repeated too.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		if(SketchwareUtil.getRandom(1,3) == 1) {
			StartAppAd.showAd(this); 
		}
	}
	
	@Override
	public void onDestroy() {
		// Only receivers whose download has not completed are still in the list, since the others
		// removed themselves in onReceive.
		for (BroadcastReceiver _receiver : downloadReceivers) {
			unregisterReceiver(_receiver);
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		if(SketchwareUtil.getRandom(1,2) == 2) {
			 // The interstitial may be shown before finish, and the exit animation is applied
			 // after finish.
			 inters.show();
		}
		finish();
		Animatoo.animateSplit(this);
	}
	public void _TransitionManager(final View _view, final double _d) {
		// The cast means only a LinearLayout may be passed; any other view throws
		// ClassCastException. The duration is truncated to whole milliseconds, so 200 gives 200
		// ms.
		LinearLayout _linearLayout = (LinearLayout) _view;
		AutoTransition transition = new AutoTransition();
		transition.setDuration((long)_d);
		TransitionManager.beginDelayedTransition(_linearLayout, transition);
	}
	
	
	public void _roundedCorners(final View _view, final double _topLeft, final double _topRight, final double _bottomLeft, final double _bottomRight, final String _color, final double _strokeSize, final String _strokeColor, final double _shadow, final String _ripColor) {
		GradientDrawable shapeDrawable = new GradientDrawable();
		shapeDrawable.setShape(GradientDrawable.RECTANGLE);
		// GradientDrawable expects x and y radius pairs in the order top-left, top-right,
		// bottom-right, bottom-left, so the bottom-left argument is placed last even though it
		// comes before bottom-right in the parameters.
		shapeDrawable.setCornerRadii(new float[]{(float) _topLeft
			, (float) _topLeft
			, (float) _topRight
			, (float) _topRight
			, (float) _bottomRight
			, (float) _bottomRight
			, (float) _bottomLeft
			, (float) _bottomLeft});
		// Color.parseColor throws IllegalArgumentException on a malformed string such as "" or
		// "ffffff" without the '#'.
		shapeDrawable.setColor(Color.parseColor(_color));
		// The stroke width is truncated to whole pixels, so a size of 0 draws no visible border.
		shapeDrawable.setStroke((int) _strokeSize, Color.parseColor(_strokeColor));
		_view.setBackground(shapeDrawable);
		_view.setElevation((int)_shadow);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity still being
		// shown.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen, so they can differ from screen
		// position when the window is offset.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: for (1,3) nextInt(3) gives 0 to 2 and adding 1 gives 1 to 3. If
		// _max is less than _min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions whose value is false, such as items unchecked after being
		// checked, hence the valueAt filter; for entries {2:true, 5:false} the result is [2.0].
		// With choice mode none, the call returns null and size() throws.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density; 16 dp at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the current display metrics, so width and height swap when the orientation
		// changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
