/*
 * Opens the work-placement screen from the mine tab for a signed-in user and checks what its three
 * WorkingFragment tabs show, reading project names by walking each tab's view tree. MineScreens
 * supplies tap, next, text and mineTab, and TestBackend.await waits for each tab's asynchronous
 * load before any assertion. The expected dates are computed from LocalDate.now(), so the checks
 * stay relative to the day the test runs.
 */
package com.zenmerel.yidiantiangong.minemodel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.minemodel.fragment.WorkingFragment;
import com.zenmerel.yidiantiangong.minemodel.ui.WorkPlacementActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class WorkPlacementTest extends MineScreens {

    @Test
    public void dayLabourAndContractWorkAreShownInTheirTabs() {
        tap(mineTab("13700000001").getView().findViewById(R.id.ll_mine_workers));
        WorkPlacementActivity placement = next(WorkPlacementActivity.class);
        List<WorkingFragment> tabs = new ArrayList<>();
        // Every fragment in the manager is cast to WorkingFragment, and list order is taken as tab
        // order (0, 1, 2), so any extra fragment would shift the indexes or fail the cast.
        for (Fragment f : placement.getSupportFragmentManager().getFragments()) {
            tabs.add((WorkingFragment) f);
        }
        LocalDate today = LocalDate.now();
        // The list fills asynchronously; asserting at once would see no names, so the test waits
        // until both appear.
        TestBackend.await(() -> names(tabs.get(0).getView()).size() == 2);
        assertEquals("[金水湾项目, 北龙湖二期]", names(tabs.get(0).getView()).toString());
        // Start and end dates in LocalDate's ISO form joined by a hyphen, three days before and
        // four days after today.
        assertEquals(today.minusDays(3) + "-" + today.plusDays(4), text(tabs.get(0).getView(), R.id.tv_workpalcement_timerange));
        assertEquals("开工日期：" + today.minusDays(20), text(tabs.get(0).getView(), R.id.tv_workpalcement_bgong_timerange));
        // The middle tab has no entries, so the check is that its empty view becomes visible
        // rather than a name count.
        TestBackend.await(() -> tabs.get(1).getView().findViewById(R.id.empty_onlylist).getVisibility() == View.VISIBLE);
        TestBackend.await(() -> names(tabs.get(2).getView()).size() == 1);
        assertEquals("[金水湾项目]", names(tabs.get(2).getView()).toString());
        assertEquals("11", text(tabs.get(2).getView(), R.id.tv_workpalcement_totaldays));
    }

    /**
     * Collects the text of every view with either name id, in depth-first child order; other views
     * are searched only if they are ViewGroups, so a leaf with another id adds nothing.
     */
    private static List<String> names(View view) {
        List<String> out = new ArrayList<>();
        if (view.getId() == R.id.tv_workpalcement_name || view.getId() == R.id.tv_workpalcement_bgong_name) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(names(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
