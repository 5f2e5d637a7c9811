// Stand-in for WorkManager's Operation success state (shrunk U0.r_2).
package U0

class r_2 : d4.v0_2()
