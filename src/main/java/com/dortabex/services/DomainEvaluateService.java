package com.dortabex.services;

/** Evaluates the domains of the start-up config. */
public class DomainEvaluateService {
    /** Ends an evaluation left from an earlier start; MjManager keeps none, so nothing is held. */
    public static void release() {
    }
}
