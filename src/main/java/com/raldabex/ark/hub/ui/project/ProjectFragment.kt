package com.raldabex.ark.hub.ui.project

//联网
const val ONLINE_STATUS_ON = 1;
//离线
const val ONLINE_STATUS_OF = 0;

//运行中
const val RUN_STATUS_RUN = 1;
//未运行
const val RUN_STATUS_NO = 0;
