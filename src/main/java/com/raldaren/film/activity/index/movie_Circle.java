/*
 * Activity that only inflates the activity_movie_circle layout and adds no behaviour of its own.
 */
package com.raldaren.film.activity.index;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raldaren.film.R;

public class movie_Circle extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_circle);
    }
}
