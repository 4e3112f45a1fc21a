// Stand-in for the Animatoo transition library: it sets the activity's pending transition with
// animations the framework has.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {
	
	public static void animateSplit(Context context) {
		((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
