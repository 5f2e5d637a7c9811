package app.ads.di;

import shared.ConsentAdManager;

import lazy.Unit;

import lazy.Lazies;

import coroutines.Continuation;

import scope.CoroutineScope;

import app.coroutine.LambdaContinuation;

import functions.Function2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

// Initializes the Mobile Ads SDK with the manager's context.
public final class AdsInitCoroutineC extends LambdaContinuation implements Function2 {
    public final ConsentAdManager owner;

    public AdsInitCoroutineC(ConsentAdManager a, Continuation var2) {
        super(2, var2);
        this.owner = a;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is ignored. Each call gets its own instance bound to the same owner.
        return new AdsInitCoroutineC(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs a fresh instance at once. The scope argument is only cast, never used.
        AdsInitCoroutineC coroutine = (AdsInitCoroutineC) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Lazies.checkResult(result);
        // owner.context must be a Context, or the cast throws ClassCastException.
        MobileAds.initialize((Context) this.owner.context);
        return Unit.INSTANCE;
    }
}
