/*
 * Supplies a member-less SkipCallbackExecutor instance and a helper that adds it to an annotation
 * array when it is absent.
 */
package com.belnono.retrofit2;

import java.lang.annotation.Annotation;

final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
    /**
     * Returns the input array unchanged if it already holds the annotation. Otherwise it copies
     * the array one slot right, so two annotations become three with INSTANCE first.
     */
    static Annotation[] ensurePresent(Annotation[] annotations) {
        if (Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class))
            return annotations;
        Annotation[] newAnnotations = new Annotation[annotations.length + 1];
        newAnnotations[0] = INSTANCE;
        System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
        return newAnnotations;
    }

    private static final SkipCallbackExecutor INSTANCE = new SkipCallbackExecutorImpl();

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SkipCallbackExecutor;
    }

    /**
     * An annotation without members hashes to 0.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + SkipCallbackExecutor.class.getName() + "()";
    }
}
