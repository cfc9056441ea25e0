/*
 * Shows the two images stored for one entry, chosen by the incoming kebenNum extra, in a list
 * under the kebenName title. The three extras kebenNum, kebenName and shengziOr come from the
 * caller and are passed on unchanged when the bottom tab indicator switches to the first or second
 * sibling screen. The top back button and the hardware back key both open CeyanActivity instead.
 * The tab listener is registered before the third tab is marked selected.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//学生作品的第“3”页Activity

public class Zhanshi3Activity extends Activity {
    ImageView img_test; //学生作品的图片
    Bitmap bitmap;

    /*===============学生作品的数据==============*/
    //每个作品2张图片
    int[][] daan = new int[][]{
            {R.mipmap.zuowen_a1_1,R.mipmap.zuowen_a1_2},
            {R.mipmap.zuowen_a2_1,R.mipmap.zuowen_a2_2},
            {R.mipmap.zuowen_a3_1,R.mipmap.zuowen_a3_2},
            {R.mipmap.zuowen_a4_1,R.mipmap.zuowen_a4_2},
            {R.mipmap.zuowen_a5_1,R.mipmap.zuowen_a5_2},
            {R.mipmap.zuowen_a6_1,R.mipmap.zuowen_a6_2},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);

        //接收点击课件时，上一个页的各个课本信息
        Intent intent = getIntent();
        // getExtras returns null when the launching intent carried no extras, so the caller must
        // always supply these keys.
        Bundle bundle = intent.getExtras();
        final String kebenNum = bundle.getString("kebenNum"); //第几个课件
        final String kebenName = bundle.getString("kebenName"); //本课件的名字
        final String shengziOr = bundle.getString("shengziOr");//是生字还是课本

        //给本课课名赋值
        TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        //添加图片列表
        ListView listview = this.findViewById(R.id.listview);
        // kebenNum must be a decimal string from 0 to 5, since daan has six rows; "2" selects
        // {zuowen_a3_1, zuowen_a3_2}. Any other value throws NumberFormatException or
        // ArrayIndexOutOfBoundsException before the list is built.
        int[] imageId = daan[Integer.parseInt(kebenNum)];
        //生成适配器的ImageItem 和动态数组对应的元素
        List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < imageId.length; i++) {
            Map<String, Object> listItem = new HashMap<String, Object>();
            listItem.put("image", imageId[i]);
            // An empty title leaves each row showing only its image; these keys must match the
            // from array passed to the adapter.
            listItem.put("名字", "");
            //添加List项
            listItems.add(listItem);
        }
        // Binds each key to a view id by position, so 名字 fills R.id.title and image fills
        // R.id.image; both arrays must keep the same length and order.
        SimpleAdapter adapter = new SimpleAdapter(
                this,
                listItems,
                R.layout.main,//列表项布局文件
                new String[]{"名字", "image"},
                new int[]{R.id.title, R.id.image}
        );
        //为ListView绑定适配器
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击列表项不做处理
            }

        });
        /*  ===========上方的标题返回按钮==========  */
        final Button fanhui = findViewById(R.id.fanhui);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack beneath
                // CeyanActivity.
                Intent intent = new Intent(Zhanshi3Activity.this, CeyanActivity.class);
                startActivity(intent);
            }
        });
        /*  ===========下方的分类按钮==========  */
        AlphaTabsIndicator mAlphaTabsIndicator = findViewById(R.id.alphaIndicator);
        mAlphaTabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int tabNum) {
                if (tabNum == 0) { //第1个按钮
                    Intent intent = new Intent(Zhanshi3Activity.this, Zhanshi1Activity.class);
                    Bundle bundle = new Bundle();
                    // The "" + concatenation turns a null value into the text "null" rather than
                    // leaving the extra absent.
                    bundle.putCharSequence("kebenNum", "" + kebenNum);//放到跳转的bundle里面
                    bundle.putCharSequence("kebenName", "" + kebenName);//放到跳转的bundle里面
                    bundle.putCharSequence("shengziOr", "" + shengziOr);//放到跳转的bundle里面
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (tabNum == 1) { //第2个按钮
                    Intent intent = new Intent(Zhanshi3Activity.this, Zhanshi2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("kebenNum", "" + kebenNum);//放到跳转的bundle里面
                    bundle.putCharSequence("kebenName", "" + kebenName);//放到跳转的bundle里面
                    bundle.putCharSequence("shengziOr", "" + shengziOr);//放到跳转的bundle里面
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Runs after the listener is registered. Tab 2 has no branch in onTabSelected, so this
        // selection never opens another screen.
        mAlphaTabsIndicator.setTabCurrenItem(2); //设置第3个标签为选中状态//先设置回调，再调用本函数
    }

    /*  ============物理返回键处理===============  */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isReturn = false;//判断当前是否处理了事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判断按下的键码
            // 如果点击了后退键...
            Intent intent = new Intent(Zhanshi3Activity.this, CeyanActivity.class);
            startActivity(intent);
            // Returning true consumes the key, so the default back handling, which would finish
            // this activity, does not run.
            isReturn = true; //有拦截到事件（让返回按钮的功能失效，不销毁此Activity）
        } else {
            // Keys other than back keep the default Activity handling and its result.
            isReturn = super.onKeyDown(keyCode, event);//不拦截事件（不处理此事件）
        }
        return isReturn;
    }
}
