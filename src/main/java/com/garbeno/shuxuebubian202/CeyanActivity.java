/*
 * Lists six lesson names and, on a tap, starts Zhanshi3Activity with that row's index, its name
 * and a fixed "课本" marker as string extras.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

//课件列表：点击第i个作品，打开它的学生作品第“3”页

public class CeyanActivity extends Activity {
    //与Zhanshi3Activity的daan一一对应
    String[] kebenNames = new String[]{"作文1", "作文2", "作文3", "作文4", "作文5", "作文6"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        ListView listview = this.findViewById(R.id.listview);
        // simple_list_item_1 shows each array entry as one row, so a tapped position is also the
        // index into kebenNames; row 2 shows "作文3".
        listview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, kebenNames));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CeyanActivity.this, Zhanshi3Activity.class);
                // Concatenating with "" makes kebenNum a String, so receivers must read it as a
                // string: row 2 sends "2", not the int 2.
                intent.putExtra("kebenNum", "" + position);
                intent.putExtra("kebenName", kebenNames[position]);
                intent.putExtra("shengziOr", "课本");
                startActivity(intent);
            }
        });
    }
}
