package com.by.yuquan.app.myselft.profit.v3;

/** The same 收益 screen under its other name; ProfitMainActivity1_ViewBinding binds it. */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
