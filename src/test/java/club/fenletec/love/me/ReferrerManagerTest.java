package club.fenletec.love.me;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReferrerManagerTest {

    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static Set<String> pairs(String query) {
        return new HashSet<>(Arrays.asList(query.split("&")));
    }

    @Test
    public void setParamsReplacesOrMergesAndGetParamsStrJoinsThem() {
        ReferrerManager manager = ReferrerManager.getInstance();
        manager.setParams(params("referrer", "first", "campaign", "spring"), true);
        manager.setParams(params("referrer", "second"), true);
        assertEquals(params("referrer", "second"), manager.getParams());
        assertEquals("referrer=second", manager.getParamsStr());

        manager.setParams(params("source", "push"), false);
        assertEquals(params("referrer", "second", "source", "push"), manager.getParams());
        assertEquals(pairs("referrer=second&source=push"), pairs(manager.getParamsStr()));

        manager.setParams(params(), true);
        assertEquals(pairs("referrer=second&source=push"), pairs(manager.getParamsStr()));
    }
}
