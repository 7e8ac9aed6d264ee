package com.telrotor.shoppingguide.page.personal.login;

import android.support.v7.app.AppCompatActivity;

/** Placeholder until the favourites issue's sign-in stand-in lands (that version replaces this one). */
public class UserLoginActivity extends AppCompatActivity {
}
