// Stand-in for DivKit's Div model (unserved Yandex mobile ads SDK), visited by ui.views.AlwaysTrueResolver.
package app.parsing

interface DivItem
