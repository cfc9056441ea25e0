/*
 * Sets the window title from the starting intent's kebenName extra, such as "作文3"; the intent must
 * carry extras.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;

//学生作品的第“1”页Activity：以课件的名字为标题（本页的作品不在此处）

public class Zhanshi1Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getExtras().getString("kebenName"));
    }
}
