package app.ads

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.di.AppModule
import app.hilt.ActivityComponentManager
import app.hilt.ComponentViewModel
import dagger.hilt.internal.GeneratedComponentManager
import app.div.binding.DivBackgroundHelper
import app.lifecycle.ComponentFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base activity that owns the generated component manager and supplies the
 * injecting view model factory.
 */
public abstract class InjectableAppActivity :
  AppCompatActivity(),
  GeneratedComponentManager<Any> {

  var viewModelHolder: DivBackgroundHelper? = null

  /**
   * Volatile so a manager built under the lock is fully visible to threads that read the field
   * without taking the lock.
   */
  @Volatile
  private var componentManager: ActivityComponentManager? = null

  private val componentLock = Any()

  protected var injected = false

  init {
    // Runs when the context becomes available, before onCreate. The injected flag keeps repeat
    // callbacks from injecting twice.
    addOnContextAvailableListener { injectIfNeeded() }
  }

  fun getComponentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentLock) {
        // Checked again inside the lock so two threads that both passed the first check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  open fun injectIfNeeded() {
    if (!injected) {
      injected = true

      // The component has nothing to inject here; the cast only checks its type.
      generatedComponent() as AppModule
    }
  }

  public override fun generatedComponent(): Any = getComponentManager().generatedComponent()

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val factory = super.defaultViewModelProviderFactory
      // Hilt's factory: the view models keyed in AppModule come from ServiceProviders, any other
      // class from the default factory.
      return DefaultViewModelFactories.getActivityFactory(this, factory)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The retained holder is wired only when the application carries a generated component.
    // Otherwise viewModelHolder stays null.
    if (application is GeneratedComponentManager<*>) {
      val retainedManager = getComponentManager().manager as ActivityComponentManager
      val owner = retainedManager.activity as ComponentActivity
      val factory = ComponentFactory(retainedManager.manager as ComponentActivity, 1)
      val holder = ViewModelProvider(
          owner.viewModelStore, factory, owner.defaultViewModelCreationExtras
      )[ComponentViewModel::class.java].componentHolder
      viewModelHolder = holder
      // Extras are set only when empty, so a holder kept in the view model store across recreation
      // keeps its first extras.
      if (holder.extras == null) {
        holder.extras = defaultViewModelCreationExtras
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    val holder = viewModelHolder
    if (holder != null) {
      // Cleared on destroy so the retained holder does not keep this activity's extras beyond its
      // lifetime.
      holder.extras = null
    }
  }
}
