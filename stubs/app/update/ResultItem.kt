// Stand-in for an unidentified shrunk library value (named app.update.ResultItem by the recovery),
// stored by DynamicHolder's unreached accept().
package app.update

class ResultItem
