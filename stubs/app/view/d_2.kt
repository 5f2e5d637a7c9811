// Stand-in for jsoup's CDataNode under its shrunk name (app.view.d_2): text kept as written.
package app.view

class d_2(text: String) : s_2(text)
