package com.prinovel.dis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prinovel.dis.store.DisTemplate;
import java.util.UUID;
import javax.annotation.Resource;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = DisTest.App.class)
class DisTest {

    @EnableAutoConfiguration
    static class App {
    }

    @Resource
    private DisTemplate disTemplate;

    @Test
    void storeSetsReadsAndDeletes() {
        String key = "dis-test:" + UUID.randomUUID();
        assertTrue(disTemplate.setNx(key, "first", 60));
        assertFalse(disTemplate.setNx(key, "second", 60));
        assertEquals("first", disTemplate.get(key));
        assertTrue(disTemplate.delete(key));
        assertNull(disTemplate.get(key));
    }
}
