// Stand-in for the StartApp SDK's event report: as nothing can receive it here, sending writes it
// to the Android log under the tag "StartAppEvent".
package com.startapp.sdk.adsbase.f;

import android.content.Context;
import android.util.Log;

public class a {
	
	private final b type;
	private String name;
	private String detail;
	private String extra;
	
	public a(b type) {
		this.type = type;
	}
	
	/** Sets the event's name. */
	public a a(String name) {
		this.name = name;
		return this;
	}
	
	/** Sets the event's detail. */
	public a d(String detail) {
		this.detail = detail;
		return this;
	}
	
	/** Sets the event's extra. */
	public a b(String extra) {
		this.extra = extra;
		return this;
	}
	
	/** Sends the event. */
	public void a(Context context) {
		Log.i("StartAppEvent", type + " " + name + " " + detail + " " + extra);
	}
}
