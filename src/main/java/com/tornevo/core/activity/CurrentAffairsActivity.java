/*
 * Hosts CurrentAffairsFragment as the only content and hands it the launch extras as its
 * arguments. The public pop-up maps, index and list are never assigned in this class, so they stay
 * null until other code sets them.
 */
package com.tornevo.core.activity;

import java.util.HashMap;

public class CurrentAffairsActivity extends CustomAppCompatActivity {
    public HashMap<Integer,String> popUpImageLinks;
    public Integer popUpIndex;
    public HashMap<Integer,String> popUpItemIds;
    public Object popUpList;
    public HashMap<Integer,String> popUpTitles;
    public HashMap<Integer,String> popUpTypeFlags;
    public HashMap<Integer,String> popUpUrls;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new app.ui.CurrentAffairsFragment(), savedInstanceState);
    }
}
