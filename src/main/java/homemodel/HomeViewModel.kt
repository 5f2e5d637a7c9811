package homemodel

import androidx.lifecycle.ViewModel

/** View model of the home dashboard (FragmentAppHome). */
class HomeViewModel : ViewModel()
