package com.my.organizat.xiangyuproject.ui.activity.homeuser;

/*
* 占位文件
* */
public class a {
}
