/*
 * Shows a role-selection screen with two buttons and opens the registration screen, passing which
 * button was pressed as an integer extra named "mType".
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.loginandRegister.RegisterActivity;

public class ChooseRoleActivity extends NavBaseActivity {
   

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_role);
        setTitle("选择角色");
        Button filmmaker =(Button) findViewById(R.id.filmmaker);
        Button moviemanger = (Button) findViewById(R.id.moviemanger);
        filmmaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filmmaker button sends 0 under the "mType" key.
                nextActivity(0);
            }
        });

        moviemanger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other button sends 1, so from this screen the extra only ever carries 0 or
                // 1.
                nextActivity(1);
            }
        });

    }


    /**
     * Starts RegisterActivity without finishing this one, so pressing back returns here to choose
     * again.
     */
    private void nextActivity(int mType){
        Intent intent = new Intent(this,RegisterActivity.class);
        intent.putExtra("mType",mType);
        startActivity(intent);

    }

}
