package com.garbeno.shuxuebubian202;

//学生作品的第“2”页Activity：与第“1”页一样，以课件的名字为标题

public class Zhanshi2Activity extends Zhanshi1Activity {
}
