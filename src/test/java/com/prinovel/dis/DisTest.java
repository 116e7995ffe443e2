/*
 * Exercises the store and the aspect in a booted Spring context with the guard on. Guarded is
 * called through its proxy, so each call claims a 60-second key; a fresh random id per test keeps
 * keys apart.
 */
package com.prinovel.dis;

import static org.junit.jupiter.api.Assertions.*;

import com.prinovel.dis.commons.annotation.Dis;
import com.prinovel.dis.commons.annotation.DisInclude;
import com.prinovel.dis.core.config.DisProperties;
import com.prinovel.dis.store.DisTemplate;
import java.util.UUID;
import javax.annotation.Resource;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.web.server.ResponseStatusException;

@SpringBootTest(classes = DisTest.App.class, properties = "spring.dis.active=true")
class DisTest {

    @EnableAutoConfiguration
    @Import(Guarded.class)
    static class App {
    }

    static class Guarded {
        /**
         * Only id is keyed whole; request adds only what the aspect finds in it.
         */
        @Dis(expireTime = 60)
        public String submit(@DisInclude String id, Object request) {
            return id;
        }
    }

    record Body(@DisInclude String no) {
    }

    interface Token extends com.prinovel.dis.commons.Dis {
    }

    @Resource
    private DisTemplate disTemplate;

    @Resource
    private Guarded guarded;

    @Resource
    private DisProperties disProperties;

    /**
     * JUnit makes a new instance per test, so each test gets its own id.
     */
    private final String id = UUID.randomUUID().toString();

    private void assertRefused(Object request) {
        var e = assertThrows(ResponseStatusException.class, () -> guarded.submit(id, request));
        assertEquals(429, e.getRawStatusCode());
        assertEquals("4001", e.getReason());
    }

    @Test
    void storeSetsReadsAndDeletes() {
        assertTrue(disTemplate.setNx(id, "first", 60));
        // The held key keeps its first value.
        assertFalse(disTemplate.setNx(id, "second", 60));
        assertEquals("first", disTemplate.get(id));
        assertTrue(disTemplate.delete(id));
        assertNull(disTemplate.get(id));
    }

    @Test
    void repeatIsRefusedWhileKeyIsHeld() {
        assertEquals(id, guarded.submit(id, null));
        assertRefused(null);
        // A different id is a different key, so this passes.
        guarded.submit(id + 1, null);
    }

    @Test
    void keyTakesIncludedFieldsAndDis() {
        guarded.submit(id, new Body("a"));
        // A different no field changes the key, so this passes; repeating "a" is refused.
        guarded.submit(id, new Body("b"));
        assertRefused(new Body("a"));
        // Lambdas supply dis(), which joins the key the same way.
        guarded.submit(id, (Token) () -> "c");
        guarded.submit(id, (Token) () -> "d");
        assertRefused((Token) () -> "c");
    }

    @Test
    void inactiveLetsRepeatPass() {
        // This is the bean the aspect reads; finally restores it for the shared context.
        disProperties.setActive(false);
        try {
            guarded.submit(id, null);
            guarded.submit(id, null);
        } finally {
            disProperties.setActive(true);
        }
    }
}
