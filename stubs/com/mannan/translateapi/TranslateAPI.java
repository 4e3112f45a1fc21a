// Stand-in for the TranslateAPI library, which asks an online translation service that can't be
// had here: it marks the text with its target language, like "[fr] good morning".
package com.mannan.translateapi;

import android.os.Handler;
import android.os.Looper;

public class TranslateAPI {
	
	public interface TranslateListener {
		void onSuccess(String translatedText);
		void onFailure(String errorText);
	}
	
	private TranslateListener listener;
	
	/** Starts the translation; the answer reaches the listener later, on the main thread. */
	public TranslateAPI(final String from, final String to, final String text) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				if (text == null || text.trim().isEmpty()) {
					listener.onFailure("Nothing to translate from " + from + " to " + to);
				}
				else {
					listener.onSuccess("[" + to + "] " + text);
				}
			}
		});
	}
	
	public void setTranslateListener(TranslateListener listener) {
		this.listener = listener;
	}
}
