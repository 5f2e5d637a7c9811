/*
 * Runs Mobile Ads start-up as a two-argument Kotlin suspend lambda for one ConsentAdManager.
 * invoke creates a copy through create with the given continuation, executes the copy's body
 * straight away on the current thread, and returns Unit without suspending.
 */
package app.ads.di;

import support.ConsentAdManager;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

// Initializes the Mobile Ads SDK with the manager's context.
public final class AdsInitCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentAdManager owner;

    public AdsInitCoroutineC(ConsentAdManager owner, Continuation completion) {
        // Arity two matches invoke, which treats its arguments as a CoroutineScope and a
        // Continuation.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdsInitCoroutineC(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdsInitCoroutineC coroutine = (AdsInitCoroutineC) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the SDK is touched.
        ResultKt.throwOnFailure(result);
        MobileAds.initialize((Context) this.owner.context);
        return Unit.INSTANCE;
    }
}
