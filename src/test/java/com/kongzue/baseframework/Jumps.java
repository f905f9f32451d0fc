package com.kongzue.baseframework;

import android.content.Intent;

import com.kongzue.baseframework.util.JumpParameter;

/** What a jump hands over, as the started screen will read it. */
public final class Jumps {
    private Jumps() {
    }

    public static JumpParameter of(Intent intent) {
        return BaseActivity.parameterOf(intent);
    }
}
