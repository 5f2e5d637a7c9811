/*
 * Base fragment that ties a Hilt-style component to the fragment lifecycle. On attach it wraps the
 * fragment's context once in a LayoutInflaterContextWrapper and runs a one-time component step. It
 * creates the component manager lazily on first request. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so inflated views and lookups see this fragment's component. ViewModels
 * are built through Hilt's fragment factory. initComponentContext must run before getContext can
 * return a context, and both onAttach overloads and getContext call it.
 */
package app.apps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentHolder;
import app.hilt.FragmentComponentManager;
import app.hilt.LayoutInflaterContextWrapper;

import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUnInstaller.FragmentUnInstaller;

import contextfix.ContextFixFlags;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import nativeads.NativeAdFragment;

public abstract class HiltFragmentBase extends NativeAdFragment implements GeneratedComponentHolder {

   public LayoutInflaterContextWrapper componentContext;

   public boolean injected;

   public volatile FragmentComponentManager componentManager;

   public final Object lock = new Object();

   public boolean injectedOnce = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContextWrapper contextWrapper = this.componentContext;
      // Re-attaching is accepted only when the existing wrapper unwraps to this same activity; a
      // different activity fails the state check.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initComponentContext();
      // injectedOnce limits the component step to the first attach, even when both onAttach
      // overloads run.
      if (!this.injectedOnce) {
         this.injectedOnce = true;
         HiltFragmentComponent c = (HiltFragmentComponent) generatedComponent();
         FragmentUnInstaller fragmentUnInstaller = (FragmentUnInstaller) (Object) this;
         c.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initComponentContext();
      if (!this.injectedOnce) {
         this.injectedOnce = true;
         HiltFragmentComponent c = (HiltFragmentComponent) generatedComponent();
         FragmentUnInstaller fragmentUnInstaller = (FragmentUnInstaller) (Object) this;
         c.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      // Inflating with a clone whose context is wrapped ties every view this fragment inflates to
      // the fragment.
      return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
   }

   public final void initComponentContext() {
      // The wrapper is built once; later calls keep it, so the flag read below is also recorded
      // only at that first build.
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
         this.injected = ContextFixFlags.isFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field plus the lock form a double-checked creation, so concurrent callers
      // share a single manager.
      if (componentManager == null) {
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With no base context, null is returned unless the recorded flag is set. In that case the
      // wrapper built earlier is returned.
      if (super.getContext() == null && !this.injected) {
         return null;
      }
      initComponentContext();
      return this.componentContext;
   }
}
