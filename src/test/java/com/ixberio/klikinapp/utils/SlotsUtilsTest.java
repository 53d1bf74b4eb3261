package com.ixberio.klikinapp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.SlotDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlotsUtilsTest {

    @Test
    public void readsTheSlotInTheCommercesTimezone() {
        // Sunday 2024-01-07 23:30 UTC is Monday 00:30 in Madrid.
        Date moment = new Date(1704670200000L);
        List<SlotDTO> monday = Collections.singletonList(new Gson().fromJson("{day:2,from:'00:00',to:'01:00'}", SlotDTO.class));
        assertTrue(SlotsUtils.isInsideSlot(moment, monday, "Europe/Madrid"));
        assertFalse(SlotsUtils.isInsideSlot(moment, monday, "UTC"));
    }
}
