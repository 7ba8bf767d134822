/*
 * Puts beans into a Bundle, writes it to a Parcel and reads it back, then checks field by field
 * that they came through. throughParcel does the round trip for both tests. The ApproveItemInfo
 * test checks nested detail rows and the fields written after them, where a read that was out of
 * step with the write would shift every later value. The contacts test checks that a list keeps
 * its order and each element's own flags.
 */
package com.ralvanix.oa.model.bean;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Beans the screens hand on in Bundles arrive whole after a trip through a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelBeansTest {

    /**
     * Round trip through a Parcel taken from the pool. The data position must be reset to 0 before
     * reading, or the read starts at the end of what was written. The loader is set on the read
     * Bundle so getParcelable can rebuild the app's classes. The finally returns the Parcel to the
     * pool even when the read fails.
     */
    private static Bundle throughParcel(Bundle bundle, ClassLoader loader) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            parcel.setDataPosition(0);
            Bundle read = parcel.readBundle(loader);
            read.setClassLoader(loader);
            return read;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A money control whose value the detail rows carry.
     */
    private static ApproveItemInfo control(String unid, String value) {
        ApproveItemInfo info = new ApproveItemInfo();
        info.setUnid(unid);
        info.setControlItemType(ApproveItemInfo.TYPE_MONEY);
        info.setControlItemValue(value);
        return info;
    }

    @Test
    public void approveItemWithDetailRowsArrivesWhole() {
        ApproveItemInfo detail = new ApproveItemInfo();
        detail.setControlItemType(ApproveItemInfo.TYPE_APPLY_DETAILS);
        detail.setControlItemTitle("明细");
        // Two detail rows of one control each, a list of lists that must be parcelled as nested
        // lists.
        detail.setControlItemDetailValueArr(new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(control("m1", "12.5"))),
                new ArrayList<>(Arrays.asList(control("m1", "3"))))));
        detail.setControlItemDetailArr(new ArrayList<>(Arrays.asList(control("m1", ""))));
        ControllItemMapBean operand = new ControllItemMapBean();
        operand.getValueArr().addAll(Arrays.asList("12.5", "3"));
        detail.setControlItemMap(new ArrayList<>(Arrays.asList(operand)));
        detail.setControlItemCharacterList(new ControlItemCharacterListBean());
        detail.setControlItemFormula("m1*2");

        Bundle bundle = new Bundle();
        bundle.putParcelable("item", detail);
        ApproveItemInfo read = throughParcel(bundle, ApproveItemInfo.class.getClassLoader()).getParcelable("item");

        // The title is expected back with a trailing colon it was not given.
        assertEquals("明细:", read.getControlItemTitle());
        assertEquals("m1*2", read.getControlItemFormula());
        assertEquals(2, read.getControlItemDetailValueArr().size());
        assertEquals("3", read.getControlItemDetailValueArr().get(1).get(0).getControlItemValue());
        // the fields written after the detail rows keep their places
        assertEquals("m1", read.getControlItemDetailArr().get(0).getUnid());
        // The operand's values were added through getValueArr, so they must be read back into that
        // same list.
        assertEquals(Arrays.asList("12.5", "3"), read.getControlItemMap().get(0).getValueArr());
        assertFalse(read.getControlItemCharacterList().isRequired());
    }

    @Test
    public void selectedContactsWithChildrenArriveWhole() {
        ContactsInfo user = new ContactsInfo();
        user.setAid(120L);
        user.setName("张三");
        user.setType("2");
        user.setLogo("a.png");
        user.setCancle(true);
        ContactsInfo dept = new ContactsInfo();
        dept.setAid(2L);
        dept.setAcode("D01");
        dept.setPcode("ROOT");
        dept.setType("1");
        dept.setUserCount(1);
        dept.setSelected(true);

        Bundle bundle = new Bundle();
        // The department comes first, so the checks by index also confirm the list order is kept.
        bundle.putParcelableArrayList("selectedUser", new ArrayList<>(Arrays.asList(dept, user)));
        ArrayList<ContactsInfo> read = throughParcel(bundle, ContactsInfo.class.getClassLoader())
                .getParcelableArrayList("selectedUser");

        assertEquals(2, read.size());
        assertEquals("D01", read.get(0).getAcode());
        assertEquals("ROOT", read.get(0).getPcode());
        assertEquals(1, read.get(0).getUserCount());
        assertTrue(read.get(0).isSelected());
        assertEquals(120L, read.get(1).getAid());
        assertEquals("张三", read.get(1).getName());
        assertEquals("a.png", read.get(1).getLogo());
        assertTrue(read.get(1).isCancle());
        // The user's selected flag was never set, so it must come back false rather than take the
        // department's true.
        assertFalse(read.get(1).isSelected());
    }
}
