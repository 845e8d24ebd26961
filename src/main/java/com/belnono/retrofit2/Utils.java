/*
 * Package-private static helper that checks an annotation array for a type.
 */
package com.belnono.retrofit2;

import java.lang.annotation.Annotation;

final class Utils {
    private Utils() {
    }

    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // isInstance matches annotation proxies by their interface. An empty array returns
            // false.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
