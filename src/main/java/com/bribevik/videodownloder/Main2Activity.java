/*
 * Inflates layout activity_main2 as its whole content; it reads nothing from its intent and keeps
 * no state of its own.
 */
package com.bribevik.videodownloder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that Tap to Start opens.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }
}
